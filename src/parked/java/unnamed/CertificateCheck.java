/*
 * Deferred certificate-pinning check: when invoked, it hands the configured host and the
 * handshake's peer certificates to the pinner's check and returns that result.
 */
package unnamed;

import java.util.List;

public final class CertificateCheck extends LambdaBase implements NoArgFunction {
  final CertificatePinnerHolder certificatePinner;
  final HandshakeHolder unverifiedHandshake;
  final AddressHolder address;

  public CertificateCheck(CertificatePinnerHolder certificatePinner, HandshakeHolder unverifiedHandshake, AddressHolder address) {
    super(0);
    this.certificatePinner = certificatePinner;
    this.unverifiedHandshake = unverifiedHandshake;
    this.address = address;
  }

  @Override
  public final Object invoke() {
    // The certificates are requested at invoke time, not at construction.
    return this.certificatePinner.errors.check(this.address.config.host, this.unverifiedHandshake.getPeerCertificates());
  }
}
