/*
 * Builds one TypeScale when the class is initialised and hands it out through getTypography. The
 * static block fixes a single provider source and two downloadable font descriptors. It then pairs
 * each downloadable entry with a resource font of the same weight and folds those entries into one
 * FontGroup per family. Last, it builds fifteen TextAppearance values, each pointing at one of the
 * two groups. All six fields are static final and assigned only inside that block, so its
 * statement order is the only ordering rule; callers just read the finished scale.
 */
package app.theme;

import units.AppDetailState;

import app.resids.LayoutIds;
import app.resids.ResourceGroupD;

import material.TypeScale;

import text.TextAppearance;

import font.FontEntry;
import font.FontGroup;
import font.FontGroups;
import font.ResourceFonts;
import font.Weight;

import googlefonts.DownloadableFont;
import googlefonts.DownloadableFonts;

/**
 * Text styles used across the app, built from the Montserrat and Karla font families,
 * each loaded as a downloadable font with a bundled resource font alongside.
 */
public abstract class AppTypography {

    /**
     * Shared by every DownloadableFonts.create call for both families, so it has to be assigned
     * before the first of those calls runs.
     */
    private static final DownloadableFont.Source fontRequest;
    /**
     * Passed to each Montserrat downloadable entry; it differs from the Karla descriptor only in
     * its family name string.
     */
    private static final DownloadableFont montserratFontName;
    private static final DownloadableFont karlaFontName;
    /**
     * Ends up with eight entries: a downloadable and a resource font for each of unweighted,
     * display, label and title. The appearances that use this group pass display, subhead, label
     * and title weights.
     */
    private static final FontGroup montserratFamily;
    /**
     * Ends up with four entries, a downloadable and a resource font for each of unweighted and
     * body weight.
     */
    private static final FontGroup karlaFamily;
    /**
     * Built last because every appearance inside it references montserratFamily or karlaFamily,
     * which must already be assigned.
     */
    private static final TypeScale typography;

    /**
     * Returns the same object on every call; the first access to the class runs the static block,
     * so font entries, groups and appearances are all created then.
     */
    public static TypeScale getTypography() {
        return typography;
    }

    static {
        // The only provider source in the class: the two strings and LayoutIds.layoutId are passed
        // through as they stand, and every downloadable entry below reuses this one object.
        fontRequest = new DownloadableFont.Source(
                "com.google.android.gms.fonts",
                "com.google.android.gms",
                LayoutIds.layoutId);

        // Both descriptors use the same trailing arguments (false, 2, null); changing one family's
        // arguments doesn't affect the other.
        montserratFontName = new DownloadableFont("Montserrat", false, 2, null);
        karlaFontName = new DownloadableFont("Karla", false, 2, null);

        // Only slots 0 to 6 are filled here; the eighth Montserrat entry is created inline in the
        // array literal further down.
        FontEntry[] montserratFonts = new FontEntry[7];
        // Trailing arguments follow a fixed pattern worth keeping when adding a weight: unweighted
        // downloadable entries end 0, 12; unweighted resource entries end 0, 0, 14; weighted
        // downloadable entries end 0, 8; weighted resource entries end 0, 0, 12.
        montserratFonts[0] = DownloadableFonts.create(montserratFontName, fontRequest, null, 0, 12, null);
        // Resource partner of the unweighted Montserrat entry above; both pass null for the
        // weight.
        montserratFonts[1] = ResourceFonts.fromResource(ResourceGroupD.resourceFive, null, 0, 0, 14, null);

        // Read once and reused for both families and for every appearance weight in the scale.
        Weight.Presets fontWeights = Weight.presets;
        // Display-weight pair: this downloadable entry and resourceThree on the next line carry
        // the same weight.
        montserratFonts[2] = DownloadableFonts.create(montserratFontName, fontRequest, fontWeights.displayWeight(), 0, 8, null);
        montserratFonts[3] = ResourceFonts.fromResource(ResourceGroupD.resourceThree, fontWeights.displayWeight(), 0, 0, 12, null);

        // Label-weight pair, completed by resourceFour on the next line.
        montserratFonts[4] = DownloadableFonts.create(montserratFontName, fontRequest, fontWeights.labelWeight(), 0, 8, null);
        montserratFonts[5] = ResourceFonts.fromResource(ResourceGroupD.resourceFour, fontWeights.labelWeight(), 0, 0, 12, null);

        // Title-weight downloadable entry; its resource partner, resourceSix, has no slot in
        // montserratFonts and appears only in montserriteArray.
        montserratFonts[6] = DownloadableFonts.create(montserratFontName, fontRequest, fontWeights.titleWeight(), 0, 8, null);
        // Copies slots 0 to 6 in order and appends the title-weight resource font, so each weight
        // keeps its downloadable-then-resource order: unweighted, display, label, title.
        FontEntry[] montserriteArray = new FontEntry[]{
                montserratFonts[0],
                montserratFonts[1],
                montserratFonts[2],
                montserratFonts[3],
                montserratFonts[4],
                montserratFonts[5],
                montserratFonts[6],
                ResourceFonts.fromResource(ResourceGroupD.resourceSix, fontWeights.titleWeight(), 0, 0, 12, null)
        };
        // FontGroups.of receives the whole eight-entry array; montserratFonts is not read after
        // this point.
        montserratFamily = FontGroups.of(montserriteArray);

        // Only slots 0, 1, 5 and 6 are filled; the family is built from those four fonts.
        FontEntry[] karlaFonts = new FontEntry[7];
        // Reuses the same fontRequest as Montserrat, and its trailing arguments match the
        // unweighted Montserrat downloadable entry.
        karlaFonts[0] = DownloadableFonts.create(karlaFontName, fontRequest, null, 0, 12, null);
        karlaFonts[1] = ResourceFonts.fromResource(ResourceGroupD.resourceTwo, null, 0, 0, 14, null);

        // Body weight is the only preset weight the Karla group carries; of the three appearances
        // using karlaFamily, two pass bodyWeight and one passes subheadWeight.
        karlaFonts[5] = DownloadableFonts.create(karlaFontName, fontRequest, fontWeights.bodyWeight(), 0, 8, null);
        karlaFonts[6] = ResourceFonts.fromResource(ResourceGroupD.resourceOne, fontWeights.bodyWeight(), 0, 0, 12, null);
        // Passes the four filled slots one by one, downloadable before resource for each weight;
        // slots 2 to 4 stay null and are never read.
        karlaFamily = FontGroups.of(karlaFonts[0], karlaFonts[1], karlaFonts[5], karlaFonts[6]);

        // TypeScale takes fifteen appearances by position, so their order decides which slot each
        // fills. Of the 26 arguments, only the second, third, sixth, eighth and eighteenth vary;
        // the rest are the same 0L, nulls, zeros and 16645977 each time. For example, the first
        // appearance has 57 and 64 in the second and eighteenth places, and the sixth has 24 and
        // 32. The first seven pass intSp(0) eighth, and the later eight pass doubleSp values from
        // 0.1 to 0.5. The ninth, tenth and twelfth use karlaFamily; the other twelve use
        // montserratFamily.
        typography = new TypeScale(
                new TextAppearance(0L,
                        AppDetailState.intSp(57),
                        fontWeights.displayWeight(),
                        null,
                        null,
                        montserratFamily,
                        null,
                        AppDetailState.intSp(0),
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0,
                        0,
                        AppDetailState.intSp(64),
                        null,
                        null,
                        null,
                        0,
                        0, null,
                        16645977, null),

                new TextAppearance(0L, AppDetailState.intSp(45), fontWeights.displayWeight(),
                        null,
                        null,
                        montserratFamily,
                        null,
                        AppDetailState.intSp(0),
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0,
                        0,
                        AppDetailState.intSp(52),
                        null,
                        null,
                        null,
                        0,
                        0, null,
                        16645977, null),

                new TextAppearance(0L, AppDetailState.intSp(36), fontWeights.subheadWeight(),
                        null,
                        null,
                        montserratFamily,
                        null,
                        AppDetailState.intSp(0),
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0,
                        0,
                        AppDetailState.intSp(44),
                        null,
                        null,
                        null,
                        0,
                        0, null,
                        16645977, null),

                new TextAppearance(0L,
                        AppDetailState.intSp(32),
                        fontWeights.titleWeight(),
                        null,
                        null,
                        montserratFamily,
                        null,
                        AppDetailState.intSp(0),
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0,
                        0,
                        AppDetailState.intSp(40),
                        null,
                        null,
                        null,
                        0,
                        0, null,
                        16645977, null),

                new TextAppearance(0L,
                        AppDetailState.intSp(28),
                        fontWeights.titleWeight(),
                        null,
                        null,
                        montserratFamily,
                        null,
                        AppDetailState.intSp(0),
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0,
                        0,
                        AppDetailState.intSp(36),
                        null,
                        null,
                        null,
                        0,
                        0, null,
                        16645977, null),

                new TextAppearance(0L,
                        AppDetailState.intSp(24), fontWeights.titleWeight(),
                        null,
                        null,
                        montserratFamily,
                        null,
                        AppDetailState.intSp(0),
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0,
                        0,
                        AppDetailState.intSp(32),
                        null,
                        null,
                        null,
                        0,
                        0,
                        null,
                        16645977,
                        null),

                new TextAppearance(0L,
                        AppDetailState.intSp(22), fontWeights.titleWeight(),
                        null,
                        null,
                        montserratFamily,
                        null,
                        AppDetailState.intSp(0),
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0,
                        0,
                        AppDetailState.intSp(28),
                        null,
                        null,
                        null,
                        0,
                        0, null,
                        16645977, null),

                new TextAppearance(0L,
                        AppDetailState.intSp(16), fontWeights.titleWeight(),
                        null,
                        null,
                        montserratFamily,
                        null,
                        AppDetailState.doubleSp(0.15),
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0,
                        0,
                        AppDetailState.intSp(24),
                        null,
                        null,
                        null,
                        0,
                        0, null,
                        16645977, null),

                new TextAppearance(0L,
                        AppDetailState.intSp(14), fontWeights.bodyWeight(),
                        null,
                        null,
                        karlaFamily,
                        null,
                        AppDetailState.doubleSp(0.1),
                        null, null, null,
                        0L,
                        null,
                        null,
                        null,
                        0,
                        0,
                        AppDetailState.intSp(20),
                        null,
                        null,
                        null,
                        0,
                        0,
                        null,
                        16645977,
                        null),

                new TextAppearance(0L,
                        AppDetailState.intSp(16), fontWeights.subheadWeight(),
                        null,
                        null,
                        karlaFamily,
                        null,
                        AppDetailState.doubleSp(0.15),
                        null, null, null,
                        0L,
                        null,
                        null,
                        null,
                        0,
                        0,
                        AppDetailState.intSp(24),
                        null,
                        null,
                        null,
                        0,
                        0,
                        null,
                        16645977,
                        null),

                new TextAppearance(0L, AppDetailState.intSp(14), fontWeights.labelWeight(),
                        null,
                        null,
                        montserratFamily,
                        null,
                        AppDetailState.doubleSp(0.25),
                        null, null, null,
                        0L,
                        null,
                        null,
                        null,
                        0,
                        0,
                        AppDetailState.intSp(20),
                        null,
                        null,
                        null,
                        0,
                        0,
                        null,
                        16645977,
                        null),

                new TextAppearance(0L,
                        AppDetailState.intSp(12), fontWeights.bodyWeight(),
                        null,
                        null,
                        karlaFamily,
                        null,
                        AppDetailState.doubleSp(0.4),
                        null, null, null,
                        0L,
                        null,
                        null,
                        null,
                        0,
                        0, AppDetailState.intSp(16),
                        null,
                        null,
                        null,
                        0,
                        0, null,
                        16645977,
                        null),

                new TextAppearance(0L, AppDetailState.intSp(14), fontWeights.titleWeight(),
                        null,
                        null,
                        montserratFamily,
                        null,
                        AppDetailState.doubleSp(0.1),
                        null, null, null,
                        0L,
                        null,
                        null,
                        null,
                        0,
                        0,
                        AppDetailState.intSp(20),
                        null,
                        null,
                        null,
                        0,
                        0,
                        null,
                        16645977,
                        null),

                new TextAppearance(0L,
                        AppDetailState.intSp(12), fontWeights.titleWeight(),
                        null,
                        null,
                        montserratFamily,
                        null,
                        AppDetailState.doubleSp(0.5),
                        null, null, null,
                        0L,
                        null,
                        null,
                        null,
                        0,
                        0,
                        AppDetailState.intSp(16),
                        null,
                        null,
                        null,
                        0,
                        0, null,
                        16645977, null),

                new TextAppearance(0L,
                        AppDetailState.intSp(11), fontWeights.titleWeight(),
                        null,
                        null,
                        montserratFamily,
                        null,
                        AppDetailState.doubleSp(0.5),
                        null, null, null,
                        0L,
                        null,
                        null,
                        null,
                        0,
                        0, AppDetailState.intSp(16),
                        null,
                        null,
                        null,
                        0,
                        0, null,
                        16645977, null)

        );



    }


}
