/*
 * Fixed set of language version identifiers, including a NONE constant.
 */
package pl.velvolin.config;

public enum LanguageVersionType {
    NONE,
    BG,
    BY,
    HU,
    IN,
    KZ,
    PL,
    RO,
    UA,
    UZ,
    BG_stock,
    MZ,
    PT,
    AO,
    PL_DEV
}
