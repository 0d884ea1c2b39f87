/*
 * TLS provider backed by OpenJSSE. A static check records whether the OpenJSSE class can be
 * loaded. Each instance creates its own OpenJSSE Provider and uses it both for TLSv1.3 contexts
 * and for the default trust manager.
 */
package unnamed;

import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.openjsse.net.ssl.OpenJSSE;

public final class OpenJsseSslProvider extends SslProviderBase {
  public static final boolean isOpenJsseAvailable;

  static {
    boolean success;
    try {
      // Passing false loads the class without running its static initialiser, and it uses the
      // class loader of OpenJsseProviderSupport.
      Class.forName(
          "org.openjsse.net.ssl.OpenJSSE", false, OpenJsseProviderSupport.class.getClassLoader());
      success = true;
    } catch (ClassNotFoundException e) {
      success = false;
    }
    isOpenJsseAvailable = success;
  }

  /**
   * One Provider per instance, created in the constructor and reused by both newSslContext and
   * getDefaultTrustManager.
   */
  public final Provider provider;

  public OpenJsseSslProvider() {
    provider = new OpenJSSE();
  }

  @Override
  public void setAlpnProtocols(SSLSocket socket, String hostname, List alpnProtocols) {
  }

  @Override
  public String getAlpnSelectedProtocol(SSLSocket socket) {
    return null;
  }

  @Override
  public SSLContext newSslContext() throws NoSuchAlgorithmException {
    // Asks specifically for TLSv1.3 from this provider; if the provider lacks it, JCA throws
    // NoSuchAlgorithmException.
    return SSLContext.getInstance("TLSv1.3", provider);
  }

  /**
   * Returns the default trust manager of the provider when it is the only one and an
   * {@link X509TrustManager}.
   */
  @Override
  public X509TrustManager getDefaultTrustManager() {
    try {
      TrustManagerFactory tmf =
          TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm(), provider);
      // A null KeyStore makes the factory load its default trust material.
      tmf.init((KeyStore) null);

      TrustManager[] trustManagers = tmf.getTrustManagers();
      // Zero managers, more than one, or a single non-X509 manager all log a warning and return
      // null.
      if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
        CrashReporter.logWarning(
                "Unexpected default trust managers: " + Arrays.toString(trustManagers));
        return null;
      }
      return (X509TrustManager) trustManagers[0];
    } catch (Throwable undeclared) {
      // Any failure, checked ones included, is rethrown unchanged rather than wrapped.
      throw rethrow(undeclared);
    }
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
