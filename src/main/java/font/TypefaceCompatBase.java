/*
 * Turns font data into Typeface objects by way of a temporary file: a stream or raw resource is
 * copied into a new cache file through TypefaceCompatUtil, the platform loads the typeface from
 * that path, and the file is then removed. selectBestFont picks, from a set of font descriptors,
 * the one closest to a requested weight and slant. The two file-based methods report each failure
 * as a null result rather than an exception.
 */
package font;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.CancellationSignal;

import androidx.core.content.res.FontResourcesParserCompat;

import androidx.core.provider.FontsContractCompat.FontInfo;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;

public class TypefaceCompatBase {
    @SuppressLint("BanConcurrentHashMap")
    public ConcurrentHashMap<Long, FontResourcesParserCompat.FontFamilyFilesResourceEntry> mFontFamilies = new ConcurrentHashMap<>();

    public Typeface createFromFontFamilies(Context context, CancellationSignal cancellationSignal, FontInfo[] families, int style) {
        throw null;
    }

    // Scores each font by its distance in weight (doubled) plus one for an italic mismatch; the lowest score wins.
    public FontInfo selectBestFont( FontInfo[] fonts, int style) {
        // Bit 1 of style asks for bold and bit 2 for italic; for example, style 3 targets weight
        // 700 italic, so between fonts (400, italic) scoring 600 and (700, upright) scoring 1, the
        // second is chosen.
        int targetWeight = ((style & 1) == 0) ? 400 : 700;
        boolean isItalic = (style & 2) != 0;
        FontInfo bestFont = null;
        int bestScore = Integer.MAX_VALUE;
        for (FontInfo font : fonts) {
            int score = Math.abs(font.getWeight() - targetWeight) * 2 + (font.isItalic() == isItalic ? 0 : 1);
            // The strict comparison keeps the earlier font on a tie, and an empty array returns
            // null.
            if (bestFont == null || bestScore > score) {
                bestFont = font;
                bestScore = score;
            }
        }
        return bestFont;
    }

    public Typeface createFromInputStream(Context context, InputStream is) {
         File file = TypefaceCompatUtil.createTempFontFile(context);
         if (file == null) {
             return null;
         }

         try {
             if (!TypefaceCompatUtil.copyStreamToFile(file, is)) {
                 return null;
             }
             return Typeface.createFromFile(file.getPath());
         } catch (RuntimeException e) {
             return null;
         } finally {
             // Runs on every path after the file was created, success included, so no temporary
             // font file is left in the cache.
             file.delete();
         }
    }

    public Typeface createFromResourcesFontFile( Context context,  FontResourcesParserCompat.FontFamilyFilesResourceEntry family, Resources resources, int id) {
        throw null;
    }

    public Typeface createFromResourceId(Context context, Resources resources, int id, String path, int style) {
        File tmpFile = TypefaceCompatUtil.createTempFontFile(context);
        if (tmpFile == null) {
            return null;
        }
        try {
            // A missing resource id throws Resources.NotFoundException, which is a
            // RuntimeException, so the catch below turns it into null.
            if (!TypefaceCompatUtil.copyResourceToFile(tmpFile, resources, id)) {
                return null;
            }
            return Typeface.createFromFile(tmpFile.getPath());
        } catch (RuntimeException e) {
            return null;
        } finally {
            tmpFile.delete();
        }
    }
}
