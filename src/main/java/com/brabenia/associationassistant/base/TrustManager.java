/*
 * Builds a TLS SSLSocketFactory whose only trust manager forwards every client check, server check
 * and accepted-issuer query to the platform's default X509TrustManager. Certificate chains are
 * therefore judged exactly as the system trust store would judge them. Callers get only the socket
 * factory, and any setup failure surfaces as an unchecked exception.
 */
package com.brabenia.associationassistant.base;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class TrustManager {

    public static SSLSocketFactory getUnsafeOkHttpClient() {
        try {
            // System default trust manager that validates certificate chains
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trust store.
            factory.init((KeyStore) null);
            // Only the first manager is used; if it is not an X509TrustManager the cast throws,
            // and the catch below rethrows that exception.
            final X509TrustManager systemTrustManager = (X509TrustManager) factory.getTrustManagers()[0];

            // The wrapper adds no rule of its own: a rejected chain reaches the caller as the
            // CertificateException the system manager throws.
            final X509TrustManager[] trustAllCerts = new X509TrustManager[]{
                    new X509TrustManager() {
                        @Override
                        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                            systemTrustManager.checkClientTrusted(chain, authType);
                        }

                        @Override
                        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                            systemTrustManager.checkServerTrusted(chain, authType);
                        }

                        @Override
                        public X509Certificate[] getAcceptedIssuers() {
                            return systemTrustManager.getAcceptedIssuers();
                        }
                    }
            };

            final SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered; the array holds the wrapper
            // as the single trust manager.
            sslContext.init(null, trustAllCerts, new java.security.SecureRandom());
            final javax.net.ssl.SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            return sslSocketFactory;
        } catch (Exception e) {
            // Checked setup failures, such as an unknown algorithm, are wrapped in a
            // RuntimeException, so the method never returns null.
            throw new RuntimeException(e);
        }
    }
}
