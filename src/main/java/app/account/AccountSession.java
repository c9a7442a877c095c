package app.account;

/**
 * The signed-in account's session; one shared instance, created on first use.
 */
public final class AccountSession {
    public static AccountSession instance;
}
