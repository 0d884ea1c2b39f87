/*
 * Reads a package's signing certificates by querying PackageManager with flag 64 (GET_SIGNATURES);
 * an unknown package name raises NameNotFoundException.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class SignatureReader extends ConnectionStatus
{

    public SignatureReader(int i)
    {
        super(i);
    }

    @Override
    public final Signature[] getSignatures(PackageManager packagemanager, String s)
        throws PackageManager.NameNotFoundException
    {
        return packagemanager.getPackageInfo(s, 64).signatures;
    }
}
