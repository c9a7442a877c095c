/*
 * Certificate trust checks that pass both client and server chains to the platform's default X509
 * trust manager, looked up again on each check. With type 0 the chain and authType are first
 * checked for null; other type values skip that step. Any rejection or lookup failure surfaces as
 * CertificateException.
 */
package app.manji.core;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import util.CommonUtils;

public final class TrustAllX509Manager implements X509TrustManager {
    public final int type;

    public TrustAllX509Manager(int type) {
        this.type = type;
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        switch (type) {
            case 0:
                CommonUtils.checkParameterNotNull(chain, "chain");
                CommonUtils.checkParameterNotNull(authType, "authType");
                break;
            default:
                break;
        }
        platformTrustManager().checkClientTrusted(chain, authType);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        switch (type) {
            case 0:
                CommonUtils.checkParameterNotNull(chain, "chain");
                CommonUtils.checkParameterNotNull(authType, "authType");
                break;
            default:
                break;
        }
        platformTrustManager().checkServerTrusted(chain, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        // Returns an empty issuer list rather than the platform manager's issuers.
        return new X509Certificate[0];
    }

    // Platform trust manager that performs the actual certificate validation
    private static X509TrustManager platformTrustManager() throws CertificateException {
        try {
            // A fresh factory is built per call; init with a null KeyStore selects the platform's
            // default trust store.
            TrustManagerFactory factory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            // The first X509TrustManager in the factory's list is used.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Algorithm or key store errors are wrapped as CertificateException, so callers see
            // them as a failed trust check.
            throw new CertificateException(e);
        }
        throw new CertificateException("No platform X509TrustManager available");
    }
}
