/*
 * Preference keys for the logged-in member's details. Each value equals its constant's name, and
 * MySharedpreferences stores strings under them.
 */
package com.project.fxgrow.Utils;

/**
 * Keys under which the logged-in member's details are kept in MySharedpreferences.
 */
public class ConstantValues {
    public static final String ProfileId = "ProfileId";
    public static final String UserId = "UserId";
    public static final String Name = "Name";
    public static final String Email = "Email";
    public static final String Mobile = "Mobile";
}
