/*
 * Wraps a fixed list of certificates as a zero-argument Kotlin function, so every invoke returns
 * the same list reference captured at construction.
 */
package unnamed;

import java.security.cert.Certificate;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class CertificateListSupplier extends Lambda
    implements Function0 {
    public final List $certificates;

    public CertificateListSupplier(List $certificates) {
        super(0);
        this.$certificates = $certificates;
    }

    @Override
    @NotNull
    public final List<Certificate> invoke() {
        return $certificates;
    }
}
