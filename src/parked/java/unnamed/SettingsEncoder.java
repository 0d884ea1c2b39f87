package unnamed;

public final class SettingsEncoder implements s44 {

  public static final SettingsEncoder INSTANCE = new SettingsEncoder();

  // builds the field descriptor; the result is not kept
  static {
    Class<zc7> type = zc7.class;
    Class<zc7> type1 = zc7.class;
    pr6.q(pr6.i(zc7.class, pr6.m(3, pr6.i(type1, pr6.m(2, pr6.i(type, new hc7(1)))))));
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
