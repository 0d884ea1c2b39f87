/*
 * Reads the app's instance-ID preferences and works out a sender ID from the app options. The
 * constructor opens the preferences file and takes options.e, or options.b when that is null.
 * getStoredToken returns a stored string, and readPublicKeyDigest decodes a stored Base64 RSA
 * public key and returns a short Base64 form of its SHA-1 digest. Every preference read locks on
 * the preferences object.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Base64;

import java.security.Key;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

public final class InstanceIdStore {
    public static final String[] ENCRYPTION_PARAMS = new String[]{"*", "", "GCM", ""};
    public final SharedPreferences prefs;
    public final String senderId;

    public InstanceIdStore(y32 app) {
        super();
        app.a();
        this.prefs = app.a.getSharedPreferences("com.google.android.gms.appid", 0);
        app.a();
        j42 options = app.c;
        String id = options.e;
        if(id == null) {
            app.a();
            id = options.b;
            // For a prefixed ID with exactly four parts, the second part is kept, so
            // "1:123:android:abc" gives "123". Any other part count gives null, and an ID without
            // the prefix is used whole.
            if(id.startsWith("1:") || id.startsWith("2:")) {
                String[] parts = id.split(":");
                id = parts.length != 4 ? null : parts[1];
                if(id == null || id.isEmpty()) {
                    id = null;
                }
            }
        }

        this.senderId = id;
    }

    public final String getStoredToken() {
        synchronized(this.prefs) {
            return this.prefs.getString("", null);
        }
    }

    public final String readPublicKeyDigest() {
        synchronized(this.prefs) {
            String encodedKey = this.prefs.getString("", null);
            if(encodedKey != null) {
                Key publicKey = null;
                try {
                    // Flag 8 is Base64.URL_SAFE.
                    byte[] keyBytes = Base64.decode(encodedKey, 8);
                    publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
                }
                catch(IllegalArgumentException | InvalidKeySpecException | NoSuchAlgorithmException e) {
                    // A failed decode or key parse is swallowed and leaves the key null, so the
                    // method returns null.
                    e.toString();
                }

                if(publicKey == null) {
                    return null;
                }

                byte[] encoded = publicKey.getEncoded();
                try {
                    byte[] digest = MessageDigest.getInstance("SHA1").digest(encoded);
                    // Keeps the low four bits of the first byte and adds 0x70, so that byte falls
                    // between 0x70 and 0x7F.
                    digest[0] = (byte)((digest[0] & 15) + 0x70);
                    // Encodes only the first 8 digest bytes, URL-safe with no padding or wrapping
                    // (flag 11), which gives 11 characters.
                    return Base64.encodeToString(digest, 0, 8, 11);
                }
                catch(NoSuchAlgorithmException ignored) {
                }
            }
        }
        return null;
    }
}
