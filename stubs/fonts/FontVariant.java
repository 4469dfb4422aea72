package fonts;

/**
 * Stand-in for the font-info record of AndroidX core's downloadable fonts, under the name the
 * decompiled font/TypefaceCompatBase uses; the fields it reads.
 */
public class FontVariant {
    public int weight;
    public boolean italic;
}
