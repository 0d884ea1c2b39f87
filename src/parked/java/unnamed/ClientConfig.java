/*
 * Protobuf-style message holding a version code plus app name, package name, device id and token
 * strings, each empty by default. One default instance is created and registered when the class
 * loads, and dynamicMethod answers the message runtime's requests from it.
 */
package unnamed;

public final class ClientConfig extends ProtoMessage {
   private static final ClientConfig DEFAULT_INSTANCE;
   private int bitField0;
   private int versionCode;
   private String appName = "";
   private String packageName = "";
   private String deviceId = "";
   private String token = "";

   static {
      ClientConfig instance = new ClientConfig();
      DEFAULT_INSTANCE = instance;
      ProtoMessage.registerDefaultInstance(ClientConfig.class, instance);
   }

   public static ClientConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(int method) {
      // The selector is shifted down by one: 1 returns the byte 1, 3 the message info, 4 a new
      // message, 5 a builder on the default, 6 the default; 2 and other values throw a
      // NullPointerException.
      switch (method - 1) {
         case 0:
            return (byte) 1;
         case 2:
            return new MessageInfo(DEFAULT_INSTANCE, "", (Object[]) (new Object[] {"", "", "", "", "", ""}));
         case 3:
            return new ClientConfig();
         case 4:
            return new ProtoBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            throw null;
      }
   }

   public final int getVersionCode() {
      return versionCode;
   }

   public final String getPackageName() {
      return packageName;
   }

   public final String getToken() {
      return token;
   }

   public final String getAppName() {
      return appName;
   }
}
