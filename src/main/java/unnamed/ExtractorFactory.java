/*
 * Supplies extractors picked by the type code fixed at construction. Each createExtractors call
 * builds new extractor objects in a new array, so no two callers share an instance.
 */
package unnamed;

public final class ExtractorFactory implements ExtractorsFactory {
    public final int type;

    public ExtractorFactory(int type) {
        this.type = type;
    }

    @Override
    public final Extractor[] createExtractors() {
        // Codes 0 to 13 other than 4 give one extractor each, 4 gives an empty array, and any
        // other value, negative or above 13, falls back to dwh.
        switch (type) {
            case 0:
                return new Extractor[]{new d8()};
            case 1:
                return new Extractor[]{new l8()};
            case 2:
                return new Extractor[]{new jj()};
            case 3:
                return new Extractor[]{new gl()};
            case 4:
                return new Extractor[0];
            case 5:
                return new Extractor[]{new cu5()};
            case 6:
                return new Extractor[]{new vj6()};
            case 7:
                return new Extractor[]{new f07(vqf.UNSUPPORTED, 32)};
            case 8:
                return new Extractor[]{new gp9(vqf.UNSUPPORTED, 2)};
            case 9:
                return new Extractor[]{new lfa()};
            case 10:
                return new Extractor[]{new sfa(vqf.UNSUPPORTED, 16)};
            case 11:
                return new Extractor[]{new sjb()};
            case 12:
                return new Extractor[]{new dsc()};
            case 13:
                return new Extractor[]{new ftg(1, vqf.UNSUPPORTED)};
            default:
                return new Extractor[]{new dwh()};
        }
    }
}
