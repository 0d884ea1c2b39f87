package unnamed;

public abstract class LoggerHolder {
   public static final ComponentWrapper logger;

   static {
      String tag = Constants2.TAG;
      String name = Config.NAME;
      // Created once, at class load, from Config.NAME.
      logger = new ComponentWrapper(name);
   }
}
