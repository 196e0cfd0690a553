// Stand-in for the app's backend server, which can't be had here.
// Store: the in-memory data (seeded from /standin/seed.json) and the rules behind each endpoint.
// Every reply is computed from this state and the request; what the app writes shows in later reads.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class Store {

    // ---- records (field names are the seed.json keys) ----
    static final class Member {
        String regid, login, password, pin, name, parent, mobile, email, gender, dob, country, state, city,
                address, pincode, joined, position, sponsor, pan, adhar, bank, branch, holder, ifsc, account,
                wallet, image, designation;
    }

    /** One wallet ledger row; wallet is "main" or "topup"; kind is roi, level_gen, rank, direct, fund, topup, withdrawal. */
    static final class Txn {
        int id;
        String member, date, wallet, kind, desc, cr, dr, ref;
    }

    static final class Topup { int id; String member, by, amount, date; }

    static final class Withdrawal { int id; String member, amount, admin, date, status, approved; }

    static final class FundRequest { int id; String member, amount, trid, receipt, date, status, approved; }

    static final class Ticket { int id; String member, title, desc, date, status, reply; }

    private static final class Seed {
        List<Member> members;
        List<Txn> ledger;
        List<Topup> topups;
        List<Withdrawal> withdrawals;
        List<FundRequest> fund_requests;
        List<Ticket> tickets;
        JsonArray countries, states, cities, banks, packages, closing_dates, matching, bonanza, awards, news, popups;
        JsonObject dashboard_image;
    }

    private static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter PICKED = DateTimeFormatter.ofPattern("y-M-d");
    private static final BigDecimal ADMIN_RATE = new BigDecimal("0.05");
    private static final BigDecimal CAP_FACTOR = new BigDecimal("3");

    private final Map<String, Member> members = new LinkedHashMap<>();
    private final List<Txn> ledger = new ArrayList<>();
    private final List<Topup> topups = new ArrayList<>();
    private final List<Withdrawal> withdrawals = new ArrayList<>();
    private final List<FundRequest> fundRequests = new ArrayList<>();
    private final List<Ticket> tickets = new ArrayList<>();
    private final Map<String, String> lastOtp = new LinkedHashMap<>();
    private final Map<String, String> activeOtp = new LinkedHashMap<>();
    private final Seed lists;
    private final Random random = new SecureRandom();

    Store(Reader seedJson) {
        Seed s = new Gson().fromJson(seedJson, Seed.class);
        lists = s;
        for (Member m : s.members) members.put(m.regid, m);
        for (Txn t : s.ledger) addTxn(t.member, t.date, t.wallet, t.kind, t.desc, num(t.cr), num(t.dr), t.ref);
        for (Topup t : s.topups) addTopup(t.member, t.by, num(t.amount), t.date);
        for (Withdrawal w : s.withdrawals) addWithdrawal(w.member, num(w.amount), w.date, w.status, w.approved);
        for (FundRequest f : s.fund_requests) { f.id = fundRequests.size() + 1; fundRequests.add(f); }
        for (Ticket t : s.tickets) { t.id = tickets.size() + 1; tickets.add(t); }
    }

    // ---- the two read hooks for tests ----

    /** The last OTP sent to the member with this regid (as the user reads it in the SMS), or null. */
    public synchronized String otpOf(String regid) { return lastOtp.get(regid); }

    /** The current login password of the member with this login id, or null. */
    public synchronized String passwordOf(String loginId) {
        Member m = byLogin(loginId);
        return m == null ? null : m.password;
    }

    // ---- account ----

    synchronized JsonObject login(String loginId, String pwd) {
        Member m = byLogin(loginId);
        if (m == null || pwd == null || !m.password.equals(pwd)) {
            JsonObject r = fail("Invalid User Id or Password");
            r.remove("info"); // LoginResponse reads "info" as the member object
            return r;
        }
        JsonObject info = new JsonObject();
        put(info, "user_id", m.login, "profile_id", m.regid, "e_email", m.email, "name", m.name, "designation", m.designation,
                "mobile_no", m.mobile, "doj", m.joined.substring(0, 10), "location", cityName(m.city),
                "or_m_userimage", m.image, "usertype", "member");
        JsonObject r = ok("Login successful");
        r.add("info", info);
        return r;
    }

    synchronized JsonObject introDetail(String loginId) {
        Member m = byLogin(loginId);
        if (m == null) return fail("Invalid Sponsor Id");
        JsonObject r = new JsonObject();
        r.addProperty("error", false);
        put(r, "info", m.name, "msg", "Valid Sponsor Id");
        return r;
    }

    synchronized JsonObject signup(Map<String, String> p) {
        String introId = p.get("txtintroducer_id"), introName = p.get("txtintroducer_name"), name = p.get("txtassociate_name"),
                mobile = p.get("txtmobile"), email = p.get("txtemail"), country = p.get("ddCountry");
        if (blank(introId)) return fail("Please enter the sponsor id");
        Member intro = byLogin(introId);
        if (intro == null) return fail("Invalid Sponsor Id");
        if (blank(introName)) return fail("Please enter the sponsor name");
        if (blank(name)) return fail("Please enter your name");
        if (blank(mobile)) return fail("Please enter your mobile number");
        if (blank(email)) return fail("Please enter your email");
        if (blank(country) || country.equals("-1")) return fail("Please select your country");
        if (countryById(country) == null) return fail("Invalid country");
        Member m = new Member();
        int maxReg = 0, maxLogin = 0;
        for (Member x : members.values()) {
            maxReg = Math.max(maxReg, Integer.parseInt(x.regid));
            maxLogin = Math.max(maxLogin, Integer.parseInt(x.login.replaceAll("\\D", "")));
        }
        m.regid = String.valueOf(maxReg + 1);
        m.login = "FX" + (maxLogin + 1);
        m.password = randomPassword();
        m.pin = randomDigits(4);
        m.name = name.trim();
        m.mobile = mobile.trim();
        m.email = email.trim();
        m.country = country;
        m.sponsor = intro.regid;
        m.joined = now();
        long left = children(intro.regid).stream().filter(c -> "Left".equals(c.position)).count();
        long right = children(intro.regid).size() - left;
        m.position = left <= right ? "Left" : "Right";
        m.parent = m.gender = m.dob = m.state = m.city = m.address = m.pincode = m.pan = m.adhar = m.bank = m.branch =
                m.holder = m.ifsc = m.account = m.wallet = m.image = "";
        m.designation = "Associate";
        members.put(m.regid, m);
        System.out.println("[stand-in] signup " + m.login + " (regid " + m.regid + ") password " + m.password + " pin " + m.pin);
        JsonObject r = ok("Registration successful");
        r.addProperty("info", "Dear <b>" + html(m.name) + "</b>, your registration is successful.<br>"
                + "Login Id: <b>" + m.login + "</b><br>Password: <b>" + m.password + "</b><br>"
                + "Transaction Pin: <b>" + m.pin + "</b><br>Sponsor: " + html(intro.name) + " (" + intro.login + ")");
        return r;
    }

    synchronized JsonObject resetPassword(String loginId) {
        Member m = byLogin(loginId);
        if (m == null) return fail("Invalid User Id");
        m.password = randomPassword();
        System.out.println("[stand-in] SMS to " + m.mobile + " / mail to " + m.email + ": your new password for "
                + m.login + " is " + m.password);
        return ok("A new password has been sent to your registered mobile number and email");
    }

    synchronized JsonObject sendPassword(String regid) {
        Member m = members.get(regid);
        if (m == null) return fail("Invalid User Id");
        System.out.println("[stand-in] mail to " + m.email + ": login id " + m.login + ", password " + m.password
                + ", transaction pin " + m.pin);
        return ok("Your password has been sent to " + m.email);
    }

    synchronized JsonObject updatePassword(String regid, String old, String pwd, String confirm, boolean pin) {
        Member m = members.get(regid);
        if (m == null) return fail("Invalid User Id");
        String what = pin ? "Transaction password" : "Password";
        if (old == null || !old.equals(pin ? m.pin : m.password)) return fail("Old " + what.toLowerCase() + " does not match");
        if (blank(pwd)) return fail("Please enter the new " + what.toLowerCase());
        if (!pwd.equals(confirm)) return fail("New " + what.toLowerCase() + " and confirm password do not match");
        if (pin) m.pin = pwd; else m.password = pwd;
        return ok(what + " updated successfully");
    }

    synchronized JsonObject updateMember(Map<String, String> p) {
        Member m = members.get(p.get("txtuserid"));
        if (m == null) return fail("Invalid User Id");
        if (blank(p.get("txtassociate_name"))) return fail("Please enter the associate name");
        String country = p.get("ddCountry");
        if (!blank(country) && countryById(country) == null) return fail("Invalid country");
        String gender = p.get("rbgender");
        if (gender != null && !gender.isEmpty() && !gender.equals("0") && !gender.equals("1")) return fail("Invalid gender");
        m.name = p.get("txtassociate_name").trim();
        m.parent = orKeep(p.get("txtparent"), m.parent);
        m.gender = orKeep(gender, m.gender);
        String dob = p.get("txtdob");
        if (!blank(dob)) m.dob = pickedDay(dob) != null ? pickedDay(dob).toString() : dob.trim();
        m.mobile = orKeep(p.get("txtmobile"), m.mobile);
        m.email = orKeep(p.get("txtemail"), m.email);
        m.country = orKeep(country, m.country);
        return ok("Profile updated successfully");
    }

    synchronized JsonObject updateBank(Map<String, String> p) {
        Member m = members.get(p.get("profile_id"));
        if (m == null) return fail("Invalid User Id");
        String[] keys = {"txtpancard", "txtadhar", "txtbank", "txtbranch", "txtholdername", "txtifsc", "txtacc"};
        for (String k : keys) if (blank(p.get(k))) return fail("Please fill all the bank details");
        if (bankName(p.get("txtbank")).isEmpty()) return fail("Please select a valid bank");
        m.pan = p.get("txtpancard").trim();
        m.adhar = p.get("txtadhar").trim();
        m.bank = p.get("txtbank").trim();
        m.branch = p.get("txtbranch").trim();
        m.holder = p.get("txtholdername").trim();
        m.ifsc = p.get("txtifsc").trim();
        m.account = p.get("txtacc").trim();
        return ok("Bank details updated successfully");
    }

    synchronized JsonObject walletAddress(String regid) {
        Member m = members.get(regid);
        return m == null ? fail("Invalid User Id") : info(m.wallet);
    }

    synchronized JsonObject updateWalletAddress(String regid, String address) {
        Member m = members.get(regid);
        if (m == null) return fail("Invalid User Id");
        if (blank(address)) return fail("Wallet address should not be blank");
        m.wallet = address.trim();
        return ok("Wallet address updated successfully");
    }

    // ---- dashboard ----

    synchronized JsonObject dashboard(String regid) {
        Member m = members.get(regid);
        if (m == null) return fail("Invalid User Id");
        JsonObject r = ok("");
        r.add("rec1", profileRecord(m));
        put(r, "Main_Wallet", money(balance(regid, "main")), "Topup_Wallet", money(balance(regid, "topup")), "html", "",
                "scooty_acheiver", "0");
        r.addProperty("bank_cnt", blank(m.account) ? 0 : 1);
        r.add("user", totals(m));
        r.add("news", lists.news.deepCopy());
        r.add("img", lists.dashboard_image.deepCopy());
        r.add("modal_popup", lists.popups.deepCopy());
        return r;
    }

    private JsonObject profileRecord(Member m) {
        Member intro = members.get(m.sponsor);
        Topup first = null, last = null;
        for (Topup t : topups) if (t.member.equals(m.regid)) { if (first == null) first = t; last = t; }
        JsonObject o = new JsonObject();
        put(o, "DESIGNATION", m.designation, "regid", m.regid, "Login_Id", m.login, "Associate_Name", m.name,
                "Parent_Name", m.parent, "Adhar", m.adhar, "Pancard", m.pan, "Password", m.password, "Pin_Password", m.pin,
                "Intro_Name", intro == null ? "" : intro.name, "Intro_Userid", intro == null ? "" : intro.login,
                "Topup_amt", money(topupOf(m.regid)), "TOPDATE", first == null ? "" : first.date,
                "or_m_designation", m.designation, "Mobile_No", m.mobile, "Email", m.email, "Address", m.address,
                "Pincode", m.pincode, "State", name(lists.states, m.state), "STATE_ID", m.state, "City", cityName(m.city),
                "City_ID", m.city, "Joining_Date", m.joined.substring(0, 10), "Joining_Date1", m.joined, "or_m_n_name", "",
                "or_m_n_age", "", "or_m_n_relation", "", "Gender", m.gender, "DOB", m.dob, "User_image", m.image,
                "Bankname", bankName(m.bank), "BANKID", m.bank, "BANK_OWNER_NAME", m.holder, "AcNo", m.account,
                "DESIGNATION_S", m.designation, "Ifsc", m.ifsc, "Branch", m.branch, "introid", m.sponsor,
                "Upliner_Userid", intro == null ? "" : intro.login, "Upliner_Name", intro == null ? "" : intro.name,
                "USER_POSITION_DESC", m.position,
                "PACKAGE_ID", last == null ? "" : packageFor(num(last.amount)).get("m_pack_id").getAsString(),
                "or_m_b_bitcoin", m.wallet, "or_m_countryId", m.country);
        return o;
    }

    private JsonObject totals(Member m) {
        String today = LocalDate.now().toString();
        BigDecimal[] leg = {BigDecimal.ZERO, BigDecimal.ZERO}, legToday = {BigDecimal.ZERO, BigDecimal.ZERO},
                legDirect = {BigDecimal.ZERO, BigDecimal.ZERO};
        int[] directs = {0, 0}, team = {0, 0};
        int actDirect = 0, actTeam = 0;
        for (Object[] d : downline(m.regid)) {
            Member x = (Member) d[0];
            int level = (Integer) d[1], side = "Right".equals(legOf(m.regid, x).position) ? 1 : 0;
            BigDecimal amt = topupOf(x.regid);
            boolean active = amt.signum() > 0;
            team[side]++;
            leg[side] = leg[side].add(amt);
            for (Topup t : topups) if (t.member.equals(x.regid) && t.date.startsWith(today)) legToday[side] = legToday[side].add(num(t.amount));
            if (active) actTeam++;
            if (level == 1) {
                directs[side]++;
                legDirect[side] = legDirect[side].add(amt);
                if (active) actDirect++;
            }
        }
        BigDecimal own = topupOf(m.regid), earned = sumLedger(m.regid, "main", null, true);
        BigDecimal cap = own.multiply(CAP_FACTOR), released = BigDecimal.ZERO, match = BigDecimal.ZERO, pairs = BigDecimal.ZERO,
                bonanza = BigDecimal.ZERO, reward = BigDecimal.ZERO;
        for (Withdrawal w : withdrawals) if (w.member.equals(m.regid) && "Approved".equals(w.status)) released = released.add(num(w.amount));
        for (JsonObject o : rowsOf(lists.matching, m.regid)) {
            match = match.add(num(o.get("tr_payout_paidpair").getAsString()));
            pairs = pairs.add(num(o.get("tr_payout_pair").getAsString()));
        }
        for (JsonObject o : rowsOf(lists.bonanza, m.regid))
            if (!"Pending".equalsIgnoreCase(o.get("tr41_status").getAsString())) bonanza = bonanza.add(num(o.get("tr42_reward").getAsString()));
        String rank = "";
        for (JsonObject o : rowsOf(lists.awards, m.regid))
            if ("Achieved".equalsIgnoreCase(o.get("tr46_status").getAsString())) {
                reward = reward.add(num(o.get("tr46_bonus").getAsString()));
                rank = o.get("rank").getAsString();
            }
        Topup first = firstTopup(m.regid);
        JsonObject u = new JsonObject();
        put(u, "bonanza", money(bonanza), "releaseamt", money(released), "maxt", money(cap),
                "level_income", money(sumKind(m.regid, "level_gen")), "tot_actdirect", String.valueOf(actDirect),
                "tot_actteam", String.valueOf(actTeam), "earing_inc", money(earned), "recived_income", money(released),
                "requ_income", money(cap.subtract(earned).max(BigDecimal.ZERO)), "dt", today, "isboost", "0",
                "coinrate", "1.00", "rdtopup", money(legDirect[1]), "ldtopup", money(legDirect[0]), "rtopup", money(leg[1]),
                "ltopup", money(leg[0]), "totbuss", money(leg[0].add(leg[1])), "totalbussiness", money(leg[0]),
                "totalbussinessr", money(leg[1]), "todaybussiness", money(legToday[0]), "todaybussinessr", money(legToday[1]),
                "matchRefInc", "0.00", "matchRefInc1", "0.00",
                "firsttopup", first == null ? "0.00" : money(num(first.amount)), "matchInc", money(match),
                "total_match", pairs.stripTrailingZeros().toPlainString(), "roiInc", money(sumKind(m.regid, "roi")),
                "directInc", money(sumKind(m.regid, "direct")), "reawrincome", money(sumKind(m.regid, "rank")),
                "reward", money(reward), "roaylty", "0.00", "topuopbv", money(own), "tot_ldirect", String.valueOf(directs[0]),
                "tot_rdirect", String.valueOf(directs[1]), "tot_lteam", String.valueOf(team[0]),
                "tot_rteam", String.valueOf(team[1]), "m_rank", rank);
        return u;
    }

    // ---- wallets, top-ups, fund requests ----

    synchronized JsonObject walletBalance(String regid, String wallet) {
        return members.containsKey(regid) ? info(money(balance(regid, wallet))) : fail("Invalid User Id");
    }

    synchronized JsonObject memberTopup(String memberLogin, String amount, String payerRegid) {
        Member payer = members.get(payerRegid);
        if (payer == null) return fail("Invalid top-up user");
        Member m = byLogin(memberLogin);
        if (m == null) return fail("Invalid User Id");
        BigDecimal amt = num(amount);
        if (amt == null || amt.signum() <= 0) return fail("Please enter a valid amount");
        BigDecimal bal = balance(payer.regid, "topup");
        if (bal.compareTo(amt) < 0) return fail("Insufficient balance in top-up wallet (" + money(bal) + ")");
        addTopup(m.regid, payer.regid, amt, now());
        return ok("Top-up of " + money(amt) + " done for " + m.login + " (" + m.name + ")");
    }

    synchronized JsonObject fundRequest(JsonObject body) {
        Member m = members.get(str(body, "txtuserid"));
        if (m == null) return fail("Invalid User Id");
        BigDecimal amt = num(str(body, "txtamount"));
        if (amt == null || amt.signum() <= 0) return fail("Please enter a valid amount");
        if (blank(str(body, "txttr_id"))) return fail("Please enter the transaction id");
        if (blank(str(body, "userfile"))) return fail("Please upload the receipt");
        FundRequest f = new FundRequest();
        f.id = fundRequests.size() + 1;
        f.member = m.regid;
        f.amount = money(amt);
        f.trid = str(body, "txttr_id").trim();
        f.receipt = "receipt_" + m.regid + "_" + f.id + ".jpg";
        f.date = now();
        f.status = "Pending";
        f.approved = "";
        fundRequests.add(f);
        System.out.println("[stand-in] fund request " + f.id + " of " + f.amount + " by " + m.login + ", receipt "
                + str(body, "userfile").length() + " chars of base64 kept as " + f.receipt);
        return ok("Fund request submitted successfully");
    }

    synchronized JsonObject fundReport(String regid) {
        JsonArray rows = new JsonArray();
        for (FundRequest f : fundRequests) {
            if (!f.member.equals(regid)) continue;
            Member m = members.get(f.member);
            JsonObject o = new JsonObject();
            put(o, "tr09_req_id", String.valueOf(f.id), "tr09_req_uid", f.member, "tr09_req_amount", money(num(f.amount)),
                    "tr09_req_type", "Fund Request", "tr09_req_curr_type", "USDT", "tr09_req_trid", f.trid,
                    "tr09_req_recipt", f.receipt, "tr09_user_type", "Member", "or_m_user_id", m.login, "or_m_name", m.name,
                    "m_top_reqdate", f.date, "m_top_approvedate", f.approved, "m_top_status_desc", f.status,
                    "m_top_status", "Approved".equals(f.status) ? "1" : "Rejected".equals(f.status) ? "2" : "0",
                    "or_m_email", m.email, "or_m_mobile_no", m.mobile);
            rows.add(o);
        }
        return listed("rid", rows);
    }

    synchronized JsonObject topupReport(String regid, boolean madeBy, String start, String end) {
        JsonArray rows = new JsonArray();
        for (Topup t : topups) {
            if (!(madeBy ? t.by : t.member).equals(regid) || !inRange(t.date, start, end)) continue;
            Member m = members.get(t.member), by = members.get(t.by), intro = members.get(m.sponsor);
            JsonObject pack = packageFor(num(t.amount));
            JsonObject o = new JsonObject();
            put(o, "tr_reid", String.valueOf(t.id), "TOPUPBY", by.login, "tr_pin_id", "PIN" + (100000 + t.id),
                    "tr_user_id", m.regid, "tr_package", pack.get("m_pack_id").getAsString(), "tr_pv", money(num(t.amount)),
                    "or_m_intr_id", m.sponsor, "or_m_aff_id", m.sponsor, "or_m_position", m.position, "tr_topuby", by.regid,
                    "tr_invoice", "INV" + (100000 + t.id), "tr_date", t.date, "m_pin", "PIN" + (100000 + t.id),
                    "or_m_user_id", m.login, "or_m_name", m.name, "Intro_Id", intro == null ? "" : intro.login,
                    "m_store_userid", by.login, "Intro_Name", intro == null ? "" : intro.name, "m_store_name", by.name,
                    "m_pack_name", pack.get("m_pack_name").getAsString(), "m_pack_fee", money(num(t.amount)),
                    "m_pack_point", money(num(t.amount)), "m_pack_capp", money(num(t.amount).multiply(CAP_FACTOR)),
                    "m_pack_roi_income", pack.get("m_pack_roi_income").getAsString(), "or_m_regdate", m.joined);
            rows.add(o);
        }
        return nested(new JsonObject(), "rid", rows);
    }

    // ---- withdrawal with OTP ----

    synchronized JsonObject sendOtp(String regid) {
        Member m = members.get(regid);
        if (m == null) return fail("Invalid User Id");
        String otp = randomDigits(4);
        lastOtp.put(regid, otp);
        activeOtp.put(regid, otp);
        System.out.println("[stand-in] SMS to " + m.mobile + " (" + m.login + "): your withdrawal OTP is " + otp);
        String mob = m.mobile.length() > 4 ? m.mobile.substring(m.mobile.length() - 4) : m.mobile;
        return info("OTP sent to your registered mobile number ending " + mob);
    }

    synchronized JsonObject verifyOtp(String regid, String amount, String otp) {
        Member m = members.get(regid);
        if (m == null) return fail("Invalid User Id");
        String expected = activeOtp.get(regid);
        if (expected == null) return fail("Please request an OTP first");
        if (!expected.equals(otp == null ? null : otp.trim())) return fail("Invalid OTP");
        BigDecimal amt = num(amount);
        if (amt == null || amt.signum() <= 0) return fail("Please enter a valid withdrawal amount");
        BigDecimal bal = balance(regid, "main");
        if (amt.compareTo(bal) > 0) return fail("Insufficient balance: you can withdraw up to " + money(bal));
        activeOtp.remove(regid);
        addWithdrawal(regid, amt, now(), "Pending", "");
        return ok("Withdrawal request of " + money(amt) + " submitted successfully");
    }

    synchronized JsonObject withdrawalReport(String regid) {
        JsonArray rows = new JsonArray();
        for (Withdrawal w : withdrawals) {
            if (!w.member.equals(regid)) continue;
            Member m = members.get(w.member);
            JsonObject o = new JsonObject();
            put(o, "w_id", String.valueOf(w.id), "m_u_id", m.regid, "m_w_amount", money(num(w.amount).subtract(num(w.admin))),
                    "m_w_admin", w.admin, "m_w_tdscharges", "0.00", "m_w_reqdate", w.date,
                    "m_w_trans_id", "WD" + (100000 + w.id), "m_w_approvedate", w.approved,
                    "m_m_description", "Withdrawal of " + money(num(w.amount)), "m_w_wallet", m.wallet, "status", w.status,
                    "m_w_status", "Approved".equals(w.status) ? "1" : "0", "or_m_b_pancard", m.pan,
                    "or_m_b_bitcoin", m.wallet, "or_m_user_id", m.login, "or_m_name", m.name, "or_m_b_ifscode", m.ifsc,
                    "or_m_b_imps", "", "or_m_b_cbsacno", m.account, "or_m_b_name", bankName(m.bank),
                    "or_m_b_branch", m.branch);
            rows.add(o);
        }
        return nested(table("tr_withdrawal", "Withdrawal Report"), "info", rows);
    }

    synchronized JsonObject payoutRelease(String regid, String start, String end) {
        JsonArray rows = new JsonArray();
        for (Withdrawal w : withdrawals) {
            if (!w.member.equals(regid) || !inRange(w.date, start, end)) continue;
            Member m = members.get(w.member);
            JsonObject o = new JsonObject();
            put(o, "LEDGER_USERID", m.login, "LEDGER_NAME", m.name, "m_approve_date", w.approved,
                    "LEDGER_DESC", "Withdrawal of " + money(num(w.amount)) + " requested " + w.date,
                    "LEDGER_DR", money(num(w.amount)), "m_pay_status", w.status);
            rows.add(o);
        }
        return listed("rec", rows);
    }

    // ---- ledger reports ----

    /** Ledger rows of one member in one wallet (or any wallet when null), of the given kind (or any when null), within the day range. */
    synchronized JsonArray ledgerRows(String regid, String wallet, String kind, String start, String end) {
        JsonArray rows = new JsonArray();
        ledger.stream()
                .filter(t -> t.member.equals(regid) && (wallet == null || wallet.equals(t.wallet))
                        && (kind == null || kind.equals(t.kind)) && inRange(t.date, start, end))
                .sorted(Comparator.comparing((Txn t) -> t.date).thenComparingInt(t -> t.id))
                .forEach(t -> rows.add(ledgerJson(t)));
        return rows;
    }

    private JsonObject ledgerJson(Txn t) {
        Member m = members.get(t.member), ref = members.get(t.ref);
        LocalDateTime dt = LocalDateTime.parse(t.date, TS);
        JsonObject o = new JsonObject();
        put(o, "LEDGERPRIMARY", String.valueOf(t.id), "LEDGER_UID", m.regid, "LEDGER_TRANSID", "TR" + (100000 + t.id),
                "LEDGER_DESC", t.desc, "LEDGER_NAME", m.name, "LEDGER_DR", t.dr, "LEDGER_CR", t.cr,
                "LEDGER_REFFID", ref == null ? "" : ref.login, "LEDGER_DEDUCTION", "0.00",
                "LEDGER_REFFUSER", ref == null ? "" : ref.name, "LEDGER_LEDGERID", t.kind, "m_admin_charges", "0.00",
                "m_tds_charges", "0.00", "LEDGER_BALTYPE", "topup".equals(t.wallet) ? "Topup Wallet" : "Main Wallet",
                "LEDGER_DATETIME1", dt.format(DateTimeFormatter.ofPattern("dd MMM yyyy hh:mm a")), "m_status", "1",
                "LEDGER_DATE", dt.toLocalDate().toString(), "LEDGER_DATETIME", t.date, "LEDGER_USERID", m.login,
                "or_m_tron_id", m.wallet, "LEDGER_EMAIL", m.email, "or_m_address", m.address, "or_m_mobile_no", m.mobile);
        return o;
    }

    // ---- team ----

    synchronized JsonObject downlineReport(String regid, String level) {
        Integer only = null;
        try { if (!blank(level)) only = Integer.valueOf(level.trim()); } catch (NumberFormatException e) { only = null; }
        JsonArray rows = new JsonArray();
        for (Object[] d : downline(regid)) {
            Member x = (Member) d[0], intro = members.get(x.sponsor);
            if (only != null && !only.equals(d[1])) continue;
            Topup first = firstTopup(x.regid);
            JsonObject o = new JsonObject();
            put(o, "or_m_reg_id", x.regid, "Login_Id", x.login, "Associate_Name", x.name,
                    "Joining_Date_1", x.joined.substring(0, 10),
                    "topupdate", first == null ? "" : first.date.substring(0, 10), "Intro_Userid", intro.login,
                    "Intro_Name", intro.name, "level", String.valueOf(d[1]));
            rows.add(o);
        }
        return nested(new JsonObject(), "rec", rows);
    }

    synchronized JsonObject directReport(String regid) {
        JsonArray rows = new JsonArray();
        for (Member x : children(regid)) {
            Topup first = firstTopup(x.regid);
            JsonObject o = new JsonObject();
            put(o, "Login_Id", x.login, "Associate_Name", x.name, "Mobile_No", x.mobile,
                    "topupdate", first == null ? "" : first.date.substring(0, 10), "Joining_Date", x.joined.substring(0, 10),
                    "USER_POSITION_DESC", x.position, "Topup_amt", money(topupOf(x.regid)));
            rows.add(o);
        }
        return nested(new JsonObject(), "rec", rows);
    }

    synchronized JsonObject teamBusiness(String regid) {
        Map<Integer, BigDecimal> byLevel = new LinkedHashMap<>();
        for (Object[] d : downline(regid))
            byLevel.merge((Integer) d[1], topupOf(((Member) d[0]).regid), BigDecimal::add);
        JsonArray rows = new JsonArray();
        byLevel.forEach((level, bv) -> {
            JsonObject o = new JsonObject();
            o.addProperty("level_id", String.valueOf(level));
            o.addProperty("bv", money(bv));
            rows.add(o);
        });
        return nested(new JsonObject(), "rec", rows);
    }

    /** The sponsor tree of a member as an HTML page, or null for an unknown member. */
    synchronized String treeHtml(String regid) {
        Member m = members.get(regid);
        if (m == null) return null;
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>Team tree</title><style>"
                + "body{font-family:sans-serif;font-size:14px}ul{list-style:none;margin:0;padding-left:18px;border-left:1px dashed #999}"
                + "li{margin:6px 0}.n{display:inline-block;padding:4px 8px;border:1px solid #2a7;border-radius:4px}"
                + ".off{border-color:#c33}small{color:#666}</style></head><body><h3>Team of ")
                .append(html(m.name)).append(" (").append(html(m.login)).append(")</h3><ul>");
        treeNode(b, m, 0);
        return b.append("</ul></body></html>").toString();
    }

    private void treeNode(StringBuilder b, Member m, int level) {
        boolean active = topupOf(m.regid).signum() > 0;
        b.append("<li><span class=\"n").append(active ? "" : " off").append("\">").append(html(m.name))
                .append(" <small>").append(html(m.login)).append(level == 0 ? "" : " &middot; level " + level + " &middot; " + m.position)
                .append(active ? " &middot; " + money(topupOf(m.regid)) : " &middot; inactive").append("</small></span>");
        List<Member> kids = children(m.regid);
        if (!kids.isEmpty()) {
            b.append("<ul>");
            for (Member k : kids) treeNode(b, k, level + 1);
            b.append("</ul>");
        }
        b.append("</li>");
    }

    // ---- seeded report lists ----

    synchronized JsonObject matching(String regid, String closeDate, String start, String end) {
        LocalDate close = blank(closeDate) ? null : pickedDay(closeDate);
        JsonArray rows = new JsonArray();
        for (JsonObject o : rowsOf(lists.matching, regid)) {
            String d = o.get("close_date").getAsString();
            if (!blank(closeDate) && (close == null ? !d.equals(closeDate.trim()) : !LocalDate.parse(d).equals(close))) continue;
            if (!inRange(d, start, end)) continue;
            Member m = members.get(regid);
            JsonObject row = without(o, "member", "close_date");
            put(row, "or_m_user_id", m.login, "or_m_name", m.name, "tr_payout_entrydate", d);
            rows.add(row);
        }
        return listed("payout_details", rows);
    }

    synchronized JsonObject bonanza(String regid, String start, String end) {
        JsonArray rows = new JsonArray();
        Member m = members.get(regid);
        for (JsonObject o : rowsOf(lists.bonanza, regid)) {
            if (!inRange(o.get("tr42_timestamp").getAsString(), start, end)) continue;
            JsonObject row = without(o, "member");
            row.addProperty("or_m_user_id", m.login);
            row.addProperty("or_m_name", m.name);
            rows.add(row);
        }
        return listed("rec", rows);
    }

    synchronized JsonObject awards(String regid) {
        JsonArray rows = new JsonArray();
        for (JsonObject o : rowsOf(lists.awards, regid)) rows.add(without(o, "member"));
        return nested(new JsonObject(), "rid", rows);
    }

    synchronized JsonObject insertTicket(String regid, String title, String msg) {
        Member m = members.get(regid);
        if (m == null) return fail("Invalid User Id");
        if (blank(title)) return fail("Please enter the title");
        if (blank(msg)) return fail("Please enter the message");
        Ticket t = new Ticket();
        t.id = tickets.size() + 1;
        t.member = regid;
        t.title = title.trim();
        t.desc = msg.trim();
        t.date = now();
        t.status = "Open";
        t.reply = "";
        tickets.add(t);
        return ok("Your query has been submitted");
    }

    synchronized JsonObject ticketReport(String regid) {
        JsonArray rows = new JsonArray();
        for (Ticket t : tickets) {
            if (!t.member.equals(regid)) continue;
            Member m = members.get(regid);
            JsonObject o = new JsonObject();
            put(o, "TICKET_REPLY", t.reply, "TICKET_USERNAME", m.name, "TICKET_DATE", t.date, "TICKET_USERID", m.login,
                    "TICKET_TITLE", t.title, "TICKET_DESC", t.desc, "TICKET_STATUS", t.status);
            rows.add(o);
        }
        return nested(table("m_ticket", "Query Report"), "rec", rows);
    }

    /** A seeded lookup list under the given key (countries, states, banks, packages, closing dates). */
    synchronized JsonObject list(String key) {
        JsonObject r = ok("");
        switch (key) {
            case "country": r.add(key, lists.countries.deepCopy()); break;
            case "state": r.add(key, lists.states.deepCopy()); break;
            case "bank": r.add(key, lists.banks.deepCopy()); break;
            case "pack": r.add(key, lists.packages.deepCopy()); break;
            case "clsd": r.add(key, lists.closing_dates.deepCopy()); break;
            default: throw new IllegalArgumentException(key);
        }
        return r;
    }

    synchronized JsonObject cities(String state) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : lists.cities) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("state").getAsString().equals(state == null ? "" : state.trim())) rows.add(without(o, "state"));
        }
        return listed("city", rows);
    }

    // ---- internals ----

    private void addTxn(String member, String date, String wallet, String kind, String desc, BigDecimal cr, BigDecimal dr, String ref) {
        Txn t = new Txn();
        t.id = ledger.size() + 1;
        t.member = member;
        t.date = date;
        t.wallet = wallet;
        t.kind = kind;
        t.desc = desc;
        t.cr = money(cr == null ? BigDecimal.ZERO : cr);
        t.dr = money(dr == null ? BigDecimal.ZERO : dr);
        t.ref = ref == null ? "" : ref;
        ledger.add(t);
    }

    private void addTopup(String member, String by, BigDecimal amount, String date) {
        Topup t = new Topup();
        t.id = topups.size() + 1;
        t.member = member;
        t.by = by;
        t.amount = money(amount);
        t.date = date;
        topups.add(t);
        Member m = members.get(member);
        addTxn(by, date, "topup", "topup", "Top-up of " + t.amount + " for " + m.login + " (" + m.name + ")",
                BigDecimal.ZERO, amount, member);
    }

    private void addWithdrawal(String member, BigDecimal amount, String date, String status, String approved) {
        Withdrawal w = new Withdrawal();
        w.id = withdrawals.size() + 1;
        w.member = member;
        w.amount = money(amount);
        w.admin = money(amount.multiply(ADMIN_RATE));
        w.date = date;
        w.status = status;
        w.approved = approved == null ? "" : approved;
        withdrawals.add(w);
        addTxn(member, date, "main", "withdrawal", "Withdrawal request WD" + (100000 + w.id) + " (admin charge " + w.admin + ")",
                BigDecimal.ZERO, amount, "");
    }

    private BigDecimal balance(String regid, String wallet) {
        return sumLedger(regid, wallet, null, true).subtract(sumLedger(regid, wallet, null, false));
    }

    private BigDecimal sumKind(String regid, String kind) { return sumLedger(regid, "main", kind, true); }

    private BigDecimal sumLedger(String regid, String wallet, String kind, boolean credit) {
        BigDecimal s = BigDecimal.ZERO;
        for (Txn t : ledger)
            if (t.member.equals(regid) && t.wallet.equals(wallet) && (kind == null || kind.equals(t.kind)))
                s = s.add(num(credit ? t.cr : t.dr));
        return s;
    }

    private Topup firstTopup(String regid) {
        for (Topup t : topups) if (t.member.equals(regid)) return t;
        return null;
    }

    private BigDecimal topupOf(String regid) {
        BigDecimal s = BigDecimal.ZERO;
        for (Topup t : topups) if (t.member.equals(regid)) s = s.add(num(t.amount));
        return s;
    }

    private JsonObject packageFor(BigDecimal amount) {
        for (JsonElement e : lists.packages)
            if (num(e.getAsJsonObject().get("m_pack_fee").getAsString()).compareTo(amount) == 0) return e.getAsJsonObject();
        JsonObject custom = new JsonObject();
        put(custom, "m_pack_id", "0", "m_pack_name", "Custom", "m_pack_roi_income", "0.5");
        return custom;
    }

    private List<Member> children(String regid) {
        List<Member> out = new ArrayList<>();
        for (Member x : members.values()) if (regid.equals(x.sponsor)) out.add(x);
        return out;
    }

    /** Every member below regid in the sponsor tree as {Member, level}, breadth first. */
    private List<Object[]> downline(String regid) {
        List<Object[]> out = new ArrayList<>();
        List<Member> layer = children(regid);
        for (int level = 1; !layer.isEmpty(); level++) {
            List<Member> next = new ArrayList<>();
            for (Member x : layer) { out.add(new Object[]{x, level}); next.addAll(children(x.regid)); }
            layer = next;
        }
        return out;
    }

    /** The direct of root whose leg contains x. */
    private Member legOf(String root, Member x) {
        while (!root.equals(x.sponsor)) x = members.get(x.sponsor);
        return x;
    }

    private Member byLogin(String loginId) {
        if (loginId == null) return null;
        for (Member m : members.values()) if (m.login.equalsIgnoreCase(loginId.trim())) return m;
        return null;
    }

    private List<JsonObject> rowsOf(JsonArray arr, String regid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr) if (e.getAsJsonObject().get("member").getAsString().equals(regid)) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonObject without(JsonObject o, String... keys) {
        JsonObject c = o.deepCopy();
        for (String k : keys) c.remove(k);
        return c;
    }

    private JsonObject countryById(String id) {
        for (JsonElement e : lists.countries) if (e.getAsJsonObject().get("country_id").getAsString().equals(id)) return e.getAsJsonObject();
        return null;
    }

    private String bankName(String id) {
        for (JsonElement e : lists.banks)
            if (e.getAsJsonObject().get("m_bank_id").getAsString().equals(id)) return e.getAsJsonObject().get("m_bank_name").getAsString();
        return "";
    }

    private String cityName(String id) { return name(lists.cities, id); }

    private static String name(JsonArray locs, String id) {
        for (JsonElement e : locs)
            if (e.getAsJsonObject().get("m_loc_id").getAsString().equals(id)) return e.getAsJsonObject().get("m_loc_name").getAsString();
        return "";
    }

    /** A date bound as the date pickers send it ("yyyy-M-d"); null (no bound) when empty or unparseable. */
    private static LocalDate pickedDay(String s) {
        if (s == null || s.trim().isEmpty()) return null;
        try { return LocalDate.parse(s.trim(), PICKED); } catch (RuntimeException e) { return null; }
    }

    private static boolean inRange(String dateTime, String start, String end) {
        LocalDate d = LocalDate.parse(dateTime.substring(0, 10)), from = pickedDay(start), to = pickedDay(end);
        return (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to));
    }

    /** A reply whose "info" object holds the rows under key, as the report models nest them. */
    static JsonObject nested(JsonObject inner, String key, JsonElement rows) {
        inner.add(key, rows);
        JsonObject r = ok("");
        r.add("info", inner);
        return r;
    }

    /** A reply with the rows under key at its top level. */
    static JsonObject listed(String key, JsonElement rows) {
        JsonObject r = ok("");
        r.add(key, rows);
        return r;
    }

    static JsonObject table(String table, String form) {
        JsonObject o = new JsonObject();
        o.addProperty("table_name", table);
        o.addProperty("form_name", form);
        return o;
    }

    /** Success with a message in both "msg" and "info" (screens read one or the other). */
    static JsonObject ok(String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("error", false);
        r.addProperty("msg", msg);
        if (!msg.isEmpty()) r.addProperty("info", msg);
        return r;
    }

    /** Failure with the message in both "msg" and "info". */
    static JsonObject fail(String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("error", true);
        put(r, "msg", msg, "info", msg);
        return r;
    }

    /** Success whose "info" is a plain value (UpdateWalletRes). */
    private static JsonObject info(String value) {
        JsonObject r = new JsonObject();
        r.addProperty("error", false);
        r.addProperty("info", value);
        return r;
    }

    static BigDecimal num(String s) {
        if (s == null) return null;
        try { return new BigDecimal(s.trim()); } catch (NumberFormatException e) { return null; }
    }

    static String money(BigDecimal v) { return v.setScale(2, RoundingMode.HALF_UP).toPlainString(); }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean blank(String s) { return s == null || s.trim().isEmpty(); }

    private static String orKeep(String v, String old) { return blank(v) ? old : v.trim(); }

    private static String now() { return LocalDateTime.now().format(TS); }

    private String randomDigits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(random.nextInt(10));
        return b.toString();
    }

    private String randomPassword() {
        String chars = "abcdefghjkmnpqrstuvwxyz23456789";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 8; i++) b.append(chars.charAt(random.nextInt(chars.length())));
        return b.toString();
    }

    /** Adds string properties given as key, value, key, value, ... */
    private static void put(JsonObject o, String... kv) {
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
    }

    static String html(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
