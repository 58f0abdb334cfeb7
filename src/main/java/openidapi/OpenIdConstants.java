package openidapi;

public final class OpenIdConstants {
    public static final int value = 1;
}
