package unnamed;

/** Utility to compile regular expressions. */
public interface PatternCompiler {
    /**
     * Compiles the given pattern.
     * @param pattern the pattern to compile
     * @return the compiled pattern
     */
    CompiledPattern compile(String pattern);

    /**
     * Tells whether this object will compile PCRE style patterns
     * @return true if this object will compile PCRE style patterns
     */
    boolean isPcreLike();
}
