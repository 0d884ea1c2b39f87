package unnamed;

public final class ConfigEncoder implements s44 {

  public static final ConfigEncoder INSTANCE = new ConfigEncoder();

  // builds the field descriptor; the result is not kept
  static {
    Class<s47> type = s47.class;
    pr6.q(pr6.g(s47.class, pr6.k(2, pr6.g(type, new u37(1)))));
  }

  // no value can be encoded: null fails with a NullPointerException, anything else with a ClassCastException
  @Override
  public void encode(Object input, Object output) {
    if (input == null) {
      t44 context = (t44) output;
      throw null;
    }
    throw new ClassCastException();
  }
}
