package unnamed;

import java.security.cert.Certificate;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class CertificateListSupplier extends LambdaBase
    implements NoArgFunction {
    public final List $certificates;

    public CertificateListSupplier(List $certificates) {
        super(0);
        this.$certificates = $certificates;
    }

    @Override
    @NotNull
    public final List<Certificate> invoke() {
        // Returns the captured list itself: it is not copied and its element types are not
        // checked.
        return $certificates;
    }
}
