package unnamed;

// Account roles as the backend's userType field spells them; "C" is also the fallback AppConfig sends.
public enum UserRole {
    User("C"),
    Anchor("B");

    private final String value;

    UserRole(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
