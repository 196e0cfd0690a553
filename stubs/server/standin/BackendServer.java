// Stand-in for the app's backend server, which can't be had here.
// BackendServer: HTTP (JDK com.sun.net.httpserver), request parsing and routing to Store.
// The paths, methods and form fields are those of the app's RestAPI/ApiInterface.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

public final class BackendServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private volatile Store store;
    private final Map<String, Function<Map<String, String>, JsonObject>> posts = new HashMap<>();
    private final Map<String, Function<Map<String, String>, JsonObject>> gets = new HashMap<>();

    private BackendServer(int port) throws IOException {
        reset();
        routes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newFixedThreadPool(8);
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Binds 127.0.0.1:port (0 = any free port) with a fresh store seeded from seed.json, and starts serving. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The base URL, with a trailing slash: "http://127.0.0.1:PORT/". */
    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public Store store() { return store; }

    /** Drops everything written since the start and seeds the store afresh from seed.json. */
    public void reset() {
        try (InputStream in = BackendServer.class.getResourceAsStream("/standin/seed.json")) {
            if (in == null) throw new IOException("/standin/seed.json not on the class path (add stubs/server to it)");
            store = new Store(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("stub.port", "8080"));
        System.out.println("stand-in backend at " + start(port).url());
    }

    private void routes() {
        gets.put("get_country_code", p -> store.list("country"));
        gets.put("state", p -> store.list("state"));
        posts.put("city", p -> store.cities(p.get("ddstate")));
        gets.put("bank", p -> store.list("bank"));
        gets.put("view_member_topup", p -> store.list("pack"));
        gets.put("close_date", p -> store.list("clsd"));

        posts.put("signup", p -> store.signup(p));
        posts.put("login", p -> store.login(p.get("txtlogin"), p.get("txtpwd")));
        posts.put("resetpassword", p -> store.resetPassword(p.get("txtuserid")));
        posts.put("get_intro_detail", p -> store.introDetail(p.get("txtintroducer_id")));
        posts.put("get_user_dashboard", p -> store.dashboard(p.get("regid")));
        posts.put("send_otp_msg_password", p -> store.sendPassword(p.get("txtuserid")));
        posts.put("update_password", p -> store.updatePassword(p.get("txtuserid"), p.get("txtopassword"), p.get("txtpassword"), p.get("txtcpassword"), false));
        posts.put("update_tr_password", p -> store.updatePassword(p.get("profile_id"), p.get("txtold_pass"), p.get("txtnew_pass"), p.get("txtconfirm_pass"), true));
        posts.put("update_member", p -> store.updateMember(p));
        posts.put("update_bank_details", p -> store.updateBank(p));
        posts.put("wallet_address", p -> store.walletAddress(p.get("txtuserid")));
        posts.put("update_wallet_address", p -> store.updateWalletAddress(p.get("txtuserid"), p.get("txtbitcoin")));

        posts.put("get_wallet_amt", p -> store.walletBalance(p.get("txtuserid"), "topup"));
        posts.put("get_wallet_Withdrawl_amt", p -> store.walletBalance(p.get("txtuserid"), "main"));
        posts.put("send_otp_msg", p -> store.sendOtp(p.get("txtuserid")));
        posts.put("otp_verify", p -> store.verifyOtp(p.get("txtuserid"), p.get("txtamount"), p.get("txtotp")));
        posts.put("view_withdrwal", p -> store.withdrawalReport(p.get("txtuserid")));
        posts.put("payout_release", p -> store.payoutRelease(p.get("profile_id"), p.get("start"), p.get("end")));

        posts.put("insert_member_fund_topup", p -> store.memberTopup(p.get("txtuserid"), p.get("txtamount"), p.get("txttopupby")));
        posts.put("view_topup_report", p -> store.topupReport(p.get("txtuserid"), false, null, null));
        posts.put("view_topup_by_report", p -> store.topupReport(p.get("profile_id"), true, p.get("start"), p.get("end")));
        posts.put("view_fund_request", p -> store.fundReport(p.get("profile_id")));
        // insert_fund_requset takes a JSON body; handle() puts it under "" (see bodyOf).
        posts.put("insert_fund_requset", p -> {
            JsonElement body = !p.containsKey("") ? GSON.toJsonTree(p) : parseOrNull(p.get(""));
            return body != null && body.isJsonObject() ? store.fundRequest(body.getAsJsonObject()) : Store.fail("Invalid JSON body");
        });

        posts.put("ledger_filter_roi", p -> Store.listed("info", store.ledgerRows(p.get("txtuserid"), "main", "roi", p.get("start"), p.get("end"))));
        posts.put("ledger_filter_level_generation_bonus", p -> Store.listed("info", store.ledgerRows(p.get("txtuserid"), "main", "level_gen", p.get("start"), p.get("end"))));
        posts.put("ledger_filter_rank_position", p -> Store.listed("info", store.ledgerRows(p.get("txtuserid"), "main", "rank", p.get("start"), p.get("end"))));
        posts.put("view_level_income", p -> Store.listed("rid", store.ledgerRows(p.get("profile_id"), "main", "direct", p.get("start"), p.get("end"))));
        posts.put("view_ledger_report", p -> p.containsKey("profile_id")
                ? Store.listed("rid", store.ledgerRows(p.get("profile_id"), "main", null, p.get("start"), p.get("end")))
                : walletInfo(store.ledgerRows(p.get("txtuserid"), "main", null, p.get("start"), p.get("end")), "Main Wallet"));
        posts.put("view_ledger_report_topup", p -> walletInfo(store.ledgerRows(p.get("txtuserid"), "topup", null, p.get("start"), p.get("end")), "Topup Wallet"));

        posts.put("view_user_downline", p -> store.downlineReport(p.get("txtuserid"), p.get("ddlevel")));
        posts.put("view_direct_referal", p -> store.directReport(p.get("txtuserid")));
        posts.put("team_business", p -> store.teamBusiness(p.get("txtuserid")));
        posts.put("view_award_reward", p -> store.awards(p.get("txtuserid")));
        posts.put("view_bonanza_acheiver", p -> store.bonanza(p.get("profile_id"), p.get("start"), p.get("end")));
        posts.put("view_payout_report/1", p -> store.matching(p.get("profile_id"), p.get("dddate"), p.get("start"), p.get("end")));
        posts.put("insert_ticket", p -> store.insertTicket(p.get("txtuserid"), p.get("txttitle"), p.get("txtmsg")));
        posts.put("view_query_form", p -> store.ticketReport(p.get("txtuserid")));
    }

    private static JsonElement parseOrNull(String json) {
        try {
            return new JsonParser().parse(json);
        } catch (JsonParseException e) {
            return null;
        }
    }

    private static JsonObject walletInfo(JsonElement rows, String wallet) {
        JsonObject info = Store.table("ledger", wallet + " Ledger");
        info.addProperty("wallet", wallet);
        return Store.nested(info, "rid", rows);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String method = ex.getRequestMethod();
            if (path.startsWith("tree/") && method.equals("GET")) {
                String page = store.treeHtml(path.substring("tree/".length()));
                if (page == null) send(ex, 404, "text/html", "<!DOCTYPE html><html><body><p>Member not found</p></body></html>");
                else send(ex, 200, "text/html", page);
                return;
            }
            Function<Map<String, String>, JsonObject> route = (method.equals("GET") ? gets : posts).get(path);
            if (route == null) {
                boolean other = (method.equals("GET") ? posts : gets).containsKey(path) || path.startsWith("tree/");
                send(ex, other ? 405 : 404, "application/json", GSON.toJson(Store.fail(other ? "Method not allowed" : "Not found: /" + path)));
                return;
            }
            send(ex, 200, "application/json", GSON.toJson(route.apply(bodyOf(ex))));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json", GSON.toJson(Store.fail("Server error: " + e)));
        }
    }

    /** Form fields of a url-encoded body; a JSON body is kept whole under the key "". */
    private static Map<String, String> bodyOf(HttpExchange ex) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        ex.getRequestBody().transferTo(buf);
        String body = buf.toString(StandardCharsets.UTF_8);
        Map<String, String> p = new HashMap<>();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("json") || body.trim().startsWith("{")) {
            p.put("", body.trim().isEmpty() ? "{}" : body);
            return p;
        }
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return p;
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
