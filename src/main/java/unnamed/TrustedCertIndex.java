/*
 * Indexes CA certificates by subject name and finds the one that issued a given certificate. The
 * constructor groups the CAs into insertion-ordered sets keyed by subject X500Principal.
 * findIssuer looks up the set for the certificate's issuer name and tries each CA's public key in
 * turn. Equality and hashing follow the map.
 */
package unnamed;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import kotlin.jvm.internal.Intrinsics;

public final class TrustedCertIndex implements IssuerCertificateIndex {
   public final LinkedHashMap issuerMap;

   public TrustedCertIndex(X509Certificate... caCerts) {
      Intrinsics.checkNotNullParameter(caCerts, "caCerts");
      LinkedHashMap mutableMap = new LinkedHashMap();
      int index = 0;

      for(int length = caCerts.length; index < length; ++index) {
         X509Certificate caCert = caCerts[index];
         X500Principal subjectDn = caCert.getSubjectX500Principal();
         Intrinsics.checkNotNullExpressionValue(subjectDn, "caCert.subjectX500Principal");
         Object certs = mutableMap.get(subjectDn);
         if (certs == null) {
            // A set keeps every CA that shares a subject, for example an old and a new key under
            // one name; equal certificates collapse to one entry.
            certs = new LinkedHashSet();
            mutableMap.put(subjectDn, certs);
         }

         ((Set)certs).add(caCert);
      }

      this.issuerMap = mutableMap;
   }

   // Returns the CA whose subject matches the issuer and whose key verifies the signature.
   @Override
   public final X509Certificate findIssuer(X509Certificate cert) {
      Intrinsics.checkNotNullParameter(cert, "cert");
      X500Principal issuer = cert.getIssuerX500Principal();
      Iterable candidates = (Set)this.issuerMap.get(issuer);
      if (candidates == null) {
         return null;
      }

      for (Object candidate : candidates) {
         X509Certificate it = (X509Certificate)candidate;
         boolean verified = false;

         // Any verification failure, whether a wrong key or an unsupported algorithm, is
         // swallowed, and the next candidate is tried.
         try {
            cert.verify(it.getPublicKey());
            verified = true;
         } catch (Exception ignored) {
         }

         if (verified) {
            return it;
         }
      }

      // Reached when no candidate key verifies the signature.
      return null;
   }

   @Override
   public final boolean equals(Object other) {
      return other == this || other instanceof TrustedCertIndex && Intrinsics.areEqual(((TrustedCertIndex)other).issuerMap, this.issuerMap);
   }

   @Override
   public final int hashCode() {
      return this.issuerMap.hashCode();
   }
}
