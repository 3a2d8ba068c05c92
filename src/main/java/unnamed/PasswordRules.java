package unnamed;

import kotlin.text.Regex;

/** The register form's check of the mobile number: 9 to 15 digits, optionally after a +. */
public final class PasswordRules {
    public static final Regex pattern = new Regex("^\\+?[0-9]{9,15}$");

    private PasswordRules() {}
}
