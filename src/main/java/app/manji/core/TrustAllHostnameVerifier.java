/*
 * Hostname check that, for every type value, returns the result of the platform's default
 * HttpsURLConnection verifier; type only decides whether HttpRequester's statics are touched
 * first.
 */
package app.manji.core;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import kotlin.Lazy;

public final class TrustAllHostnameVerifier implements HostnameVerifier {
    public final int type;

    public TrustAllHostnameVerifier(int type) {
        this.type = type;
    }

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        switch (type) {
            case 0:
            case 1:
                break;
            default: {
                // Ensures the shared request defaults are initialized
                Lazy sharedParams = HttpRequester.sharedParams;
                break;
            }
        }
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
