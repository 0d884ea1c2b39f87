package unnamed;

public final class Config {
    // The API base URL. The system property clive.baseUrl sets it (the stand-in server's address); the default is the production host.
    public static final String PRO_BASE_URL = System.getProperty("clive.baseUrl", "https://api.clive.example/");
    public static final String NAME = PRO_BASE_URL;
}
