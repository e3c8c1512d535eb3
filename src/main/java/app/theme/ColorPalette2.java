/*
 * Holds 210 Compose colour values as static final longs: 35 colour roles for each of six schemes,
 * laid out as light standard, light medium, light high, then dark standard, dark medium and dark
 * high contrast. Each value is made once, during class initialization, by passing a literal
 * through the nested helper p1_2.d to ColorKt.Color, so each stored long is Compose's colour value
 * and not the literal itself. The 70 instance getters, called on the shared INSTANCE, return only
 * the standard-contrast light and dark fields. The medium- and high-contrast values can be reached
 * only as public static fields. Nothing takes input or changes after initialization.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

// Colour roles for the light and dark schemes, each at standard, medium and high contrast.
public final class ColorPalette2 {
    // The obfuscated r3.p1_2.d(long) is Compose's ColorKt.Color(long); this keeps the calls below as they are.
    private static final class p1_2 {
        /**
         * Returns whatever ColorKt.Color yields for the literal. On the Java side Compose's Color
         * value class is a long, so the result can be stored straight into the long fields. Input
         * and output use different encodings, so never compare a field here with a raw literal, or
         * replace one with a literal, without going through this call.
         */
        static long d(long argb) { return ColorKt.Color(argb); }
    }

    /**
     * Created before any colour field below is assigned, because static initializers run top to
     * bottom. The implicit constructor reads no field, so nothing sees the zero defaults, but any
     * constructor logic that read a colour would. The getters read static fields at call time, so
     * every instance returns the same values.
     */
    public static final ColorPalette2 INSTANCE = new ColorPalette2();

    /**
     * The standard-contrast light scheme starts here and ends at surfaceContainerHighestLight. All
     * six schemes list the same 35 roles in the same order, so a role's position in one block
     * matches its position in every other. An initializer that is a method call is not a
     * compile-time constant, so callers read these fields at run time and don't keep inlined
     * copies after a value changes.
     */
    public static final long primaryLight = p1_2.d(4284700303L);
    /**
     * onPrimaryLight shares its literal with onSecondaryLight, onTertiaryLight, onErrorLight and
     * surfaceContainerLowestLight, so changing one of them alone breaks that equality.
     */
    public static final long onPrimaryLight = p1_2.d(4294967295L);
    /**
     * primaryContainerLight and onPrimaryContainerLight reuse, swapped, the literals of
     * onPrimaryContainerDark and primaryContainerDark. The secondary, tertiary and error container
     * pairs follow the same swap, so editing a container colour in one mode leaves the mirrored
     * role in the other mode unchanged unless both are edited.
     */
    public static final long primaryContainerLight = p1_2.d(4293451263L);
    public static final long onPrimaryContainerLight = p1_2.d(4283121270L);
    public static final long secondaryLight = p1_2.d(4284570481L);
    public static final long onSecondaryLight = p1_2.d(4294967295L);
    public static final long secondaryContainerLight = p1_2.d(4293385976L);
    public static final long onSecondaryContainerLight = p1_2.d(4282991704L);
    public static final long tertiaryLight = p1_2.d(4286403169L);
    public static final long onTertiaryLight = p1_2.d(4294967295L);
    public static final long tertiaryContainerLight = p1_2.d(4294957540L);
    public static final long onTertiaryContainerLight = p1_2.d(4284693321L);
    public static final long errorLight = p1_2.d(4290386458L);
    public static final long onErrorLight = p1_2.d(4294967295L);
    public static final long errorContainerLight = p1_2.d(4294957782L);
    public static final long onErrorContainerLight = p1_2.d(4287823882L);
    /**
     * background, surface and surfaceBright use one literal here, and they keep that same literal
     * in the medium and high contrast light schemes.
     */
    public static final long backgroundLight = p1_2.d(4294834175L);
    /**
     * onBackgroundLight equals onSurfaceLight only at standard contrast. In the medium and high
     * light schemes onBackground keeps this literal while onSurface moves to other ones.
     */
    public static final long onBackgroundLight = p1_2.d(4280032032L);
    public static final long surfaceLight = p1_2.d(4294834175L);
    public static final long onSurfaceLight = p1_2.d(4280032032L);
    /**
     * surfaceVariantLight keeps this literal at all three light contrast levels. The literal of
     * onSurfaceVariantLight reappears as surfaceVariantDark and outlineVariantDark, and that of
     * outlineVariantLight reappears as onSurfaceVariantDark.
     */
    public static final long surfaceVariantLight = p1_2.d(4293320940L);
    public static final long onSurfaceVariantLight = p1_2.d(4282926414L);
    public static final long outlineLight = p1_2.d(4286150015L);
    public static final long outlineVariantLight = p1_2.d(4291478735L);
    /**
     * scrim uses the same literal in all six schemes, so a change here has to be repeated in the
     * five other scrim fields to keep them equal.
     */
    public static final long scrimLight = p1_2.d(4278190080L);
    /**
     * inverseSurfaceLight stays the same across the three light contrast levels and shares its
     * literal with inverseOnSurfaceDark.
     */
    public static final long inverseSurfaceLight = p1_2.d(4281478965L);
    public static final long inverseOnSurfaceLight = p1_2.d(4294307831L);
    /**
     * inversePrimaryLight has the literal of primaryDark, and inversePrimaryDark has the literal
     * of primaryLight. The two primaries and their inverses therefore form a cross pair that must
     * be edited together.
     */
    public static final long inversePrimaryLight = p1_2.d(4291739135L);
    public static final long surfaceDimLight = p1_2.d(4292729056L);
    public static final long surfaceBrightLight = p1_2.d(4294834175L);
    /**
     * The five surfaceContainer literals in this scheme fall numerically from Lowest to Highest,
     * from 4294967295 at Lowest down to 4293321193 at Highest.
     */
    public static final long surfaceContainerLowestLight = p1_2.d(4294967295L);
    public static final long surfaceContainerLowLight = p1_2.d(4294439674L);
    public static final long surfaceContainerLight = p1_2.d(4294110452L);
    public static final long surfaceContainerHighLight = p1_2.d(4293715694L);
    public static final long surfaceContainerHighestLight = p1_2.d(4293321193L);
    /**
     * The medium-contrast light scheme starts here. Like both high-contrast blocks, it has no
     * getter and is read only through the static fields.
     */
    public static final long primaryLightMediumContrast = p1_2.d(4282002788L);
    /**
     * Every on-colour for primary, secondary, tertiary and error, and for their containers, uses
     * the literal of onPrimaryLight in this scheme. The high-contrast light scheme does the same.
     */
    public static final long onPrimaryLightMediumContrast = p1_2.d(4294967295L);
    public static final long primaryContainerLightMediumContrast = p1_2.d(4285686943L);
    public static final long onPrimaryContainerLightMediumContrast = p1_2.d(4294967295L);
    public static final long secondaryLightMediumContrast = p1_2.d(4281873223L);
    public static final long onSecondaryLightMediumContrast = p1_2.d(4294967295L);
    public static final long secondaryContainerLightMediumContrast = p1_2.d(4285557376L);
    public static final long onSecondaryContainerLightMediumContrast = p1_2.d(4294967295L);
    public static final long tertiaryLightMediumContrast = p1_2.d(4283444025L);
    public static final long onTertiaryLightMediumContrast = p1_2.d(4294967295L);
    public static final long tertiaryContainerLightMediumContrast = p1_2.d(4287455344L);
    public static final long onTertiaryContainerLightMediumContrast = p1_2.d(4294967295L);
    public static final long errorLightMediumContrast = p1_2.d(4285792262L);
    public static final long onErrorLightMediumContrast = p1_2.d(4294967295L);
    public static final long errorContainerLightMediumContrast = p1_2.d(4291767335L);
    public static final long onErrorContainerLightMediumContrast = p1_2.d(4294967295L);
    public static final long backgroundLightMediumContrast = p1_2.d(4294834175L);
    public static final long onBackgroundLightMediumContrast = p1_2.d(4280032032L);
    public static final long surfaceLightMediumContrast = p1_2.d(4294834175L);
    /**
     * onSurface changes with contrast while surface stays fixed. The onSurface literals go
     * 4280032032 at standard, 4279373846 at medium and 4278190080 at high, and the last one is the
     * scrim literal.
     */
    public static final long onSurfaceLightMediumContrast = p1_2.d(4279373846L);
    public static final long surfaceVariantLightMediumContrast = p1_2.d(4293320940L);
    public static final long onSurfaceVariantLightMediumContrast = p1_2.d(4281873725L);
    public static final long outlineLightMediumContrast = p1_2.d(4283715930L);
    public static final long outlineVariantLightMediumContrast = p1_2.d(4285492085L);
    public static final long scrimLightMediumContrast = p1_2.d(4278190080L);
    public static final long inverseSurfaceLightMediumContrast = p1_2.d(4281478965L);
    public static final long inverseOnSurfaceLightMediumContrast = p1_2.d(4294307831L);
    /**
     * inversePrimary keeps the standard light literal at both medium and high contrast.
     */
    public static final long inversePrimaryLightMediumContrast = p1_2.d(4291739135L);
    public static final long surfaceDimLightMediumContrast = p1_2.d(4291478989L);
    public static final long surfaceBrightLightMediumContrast = p1_2.d(4294834175L);
    public static final long surfaceContainerLowestLightMediumContrast = p1_2.d(4294967295L);
    public static final long surfaceContainerLowLightMediumContrast = p1_2.d(4294439674L);
    /**
     * Some containers move up one step at higher contrast. surfaceContainerLightMediumContrast
     * reuses the literal of surfaceContainerHighLight, and surfaceContainerLightHighContrast
     * reuses that of surfaceContainerHighestLight.
     */
    public static final long surfaceContainerLightMediumContrast = p1_2.d(4293715694L);
    public static final long surfaceContainerHighLightMediumContrast = p1_2.d(4292926435L);
    public static final long surfaceContainerHighestLightMediumContrast = p1_2.d(4292202712L);
    /**
     * The high-contrast light scheme starts here. background, onBackground, surface,
     * surfaceVariant, scrim, inverseSurface, inversePrimary, surfaceBright and
     * surfaceContainerLowest keep their standard light literals in it.
     */
    public static final long primaryLightHighContrast = p1_2.d(4281344601L);
    public static final long onPrimaryLightHighContrast = p1_2.d(4294967295L);
    public static final long primaryContainerLightHighContrast = p1_2.d(4283318392L);
    public static final long onPrimaryContainerLightHighContrast = p1_2.d(4294967295L);
    public static final long secondaryLightHighContrast = p1_2.d(4281215292L);
    public static final long onSecondaryLightHighContrast = p1_2.d(4294967295L);
    public static final long secondaryContainerLightHighContrast = p1_2.d(4283188827L);
    public static final long onSecondaryContainerLightHighContrast = p1_2.d(4294967295L);
    public static final long tertiaryLightHighContrast = p1_2.d(4282655023L);
    public static final long onTertiaryLightHighContrast = p1_2.d(4294967295L);
    public static final long tertiaryContainerLightHighContrast = p1_2.d(4284824908L);
    public static final long onTertiaryContainerLightHighContrast = p1_2.d(4294967295L);
    public static final long errorLightHighContrast = p1_2.d(4284481540L);
    public static final long onErrorLightHighContrast = p1_2.d(4294967295L);
    public static final long errorContainerLightHighContrast = p1_2.d(4288151562L);
    public static final long onErrorContainerLightHighContrast = p1_2.d(4294967295L);
    public static final long backgroundLightHighContrast = p1_2.d(4294834175L);
    public static final long onBackgroundLightHighContrast = p1_2.d(4280032032L);
    public static final long surfaceLightHighContrast = p1_2.d(4294834175L);
    /**
     * Both onSurface and onSurfaceVariant take the scrim literal in this scheme.
     */
    public static final long onSurfaceLightHighContrast = p1_2.d(4278190080L);
    public static final long surfaceVariantLightHighContrast = p1_2.d(4293320940L);
    public static final long onSurfaceVariantLightHighContrast = p1_2.d(4278190080L);
    public static final long outlineLightHighContrast = p1_2.d(4281150259L);
    public static final long outlineVariantLightHighContrast = p1_2.d(4283123793L);
    public static final long scrimLightHighContrast = p1_2.d(4278190080L);
    public static final long inverseSurfaceLightHighContrast = p1_2.d(4281478965L);
    /**
     * In light mode inverseOnSurface changes only at high contrast, where it takes the
     * onPrimaryLight literal.
     */
    public static final long inverseOnSurfaceLightHighContrast = p1_2.d(4294967295L);
    public static final long inversePrimaryLightHighContrast = p1_2.d(4291739135L);
    public static final long surfaceDimLightHighContrast = p1_2.d(4290557887L);
    public static final long surfaceBrightLightHighContrast = p1_2.d(4294834175L);
    public static final long surfaceContainerLowestLightHighContrast = p1_2.d(4294967295L);
    public static final long surfaceContainerLowLightHighContrast = p1_2.d(4294307831L);
    public static final long surfaceContainerLightHighContrast = p1_2.d(4293321193L);
    public static final long surfaceContainerHighLightHighContrast = p1_2.d(4292400090L);
    public static final long surfaceContainerHighestLightHighContrast = p1_2.d(4291478989L);
    /**
     * The standard-contrast dark scheme starts here. It is the only block other than the standard
     * light one that the getters cover.
     */
    public static final long primaryDark = p1_2.d(4291739135L);
    public static final long onPrimaryDark = p1_2.d(4281608030L);
    public static final long primaryContainerDark = p1_2.d(4283121270L);
    public static final long onPrimaryContainerDark = p1_2.d(4293451263L);
    public static final long secondaryDark = p1_2.d(4291544028L);
    public static final long onSecondaryDark = p1_2.d(4281478721L);
    public static final long secondaryContainerDark = p1_2.d(4282991704L);
    public static final long onSecondaryContainerDark = p1_2.d(4293385976L);
    public static final long tertiaryDark = p1_2.d(4293900489L);
    public static final long onTertiaryDark = p1_2.d(4282983731L);
    public static final long tertiaryContainerDark = p1_2.d(4284693321L);
    public static final long onTertiaryContainerDark = p1_2.d(4294957540L);
    public static final long errorDark = p1_2.d(4294948011L);
    public static final long onErrorDark = p1_2.d(4285071365L);
    public static final long errorContainerDark = p1_2.d(4287823882L);
    public static final long onErrorContainerDark = p1_2.d(4294957782L);
    /**
     * background, surface and surfaceDim share one literal here and in both other dark schemes. In
     * light mode background and surface are paired with surfaceBright instead.
     */
    public static final long backgroundDark = p1_2.d(4279505688L);
    /**
     * onBackgroundDark and onSurfaceDark share a literal only at this contrast level. At medium
     * and high contrast onBackground keeps it, while onSurface takes the onPrimaryLight literal.
     */
    public static final long onBackgroundDark = p1_2.d(4293321193L);
    public static final long surfaceDark = p1_2.d(4279505688L);
    public static final long onSurfaceDark = p1_2.d(4293321193L);
    public static final long surfaceVariantDark = p1_2.d(4282926414L);
    public static final long onSurfaceVariantDark = p1_2.d(4291478735L);
    public static final long outlineDark = p1_2.d(4287860633L);
    public static final long outlineVariantDark = p1_2.d(4282926414L);
    public static final long scrimDark = p1_2.d(4278190080L);
    /**
     * inverseSurfaceDark has the literal of onSurfaceDark and surfaceContainerHighestLight, and it
     * stays the same in all three dark schemes.
     */
    public static final long inverseSurfaceDark = p1_2.d(4293321193L);
    public static final long inverseOnSurfaceDark = p1_2.d(4281478965L);
    public static final long inversePrimaryDark = p1_2.d(4284700303L);
    public static final long surfaceDimDark = p1_2.d(4279505688L);
    public static final long surfaceBrightDark = p1_2.d(4282005566L);
    /**
     * The dark surfaceContainer literals rise numerically from Lowest to Highest, from 4279176467
     * to 4281742394. This is the reverse of the light ladder.
     */
    public static final long surfaceContainerLowestDark = p1_2.d(4279176467L);
    public static final long surfaceContainerLowDark = p1_2.d(4280032032L);
    public static final long surfaceContainerDark = p1_2.d(4280360740L);
    public static final long surfaceContainerHighDark = p1_2.d(4281018671L);
    public static final long surfaceContainerHighestDark = p1_2.d(4281742394L);
    /**
     * The medium-contrast dark scheme starts here. Its four on-container roles use the scrim
     * literal, while onPrimary, onSecondary, onTertiary and onError each get their own literal.
     */
    public static final long primaryDarkMediumContrast = p1_2.d(4293056255L);
    public static final long onPrimaryDarkMediumContrast = p1_2.d(4280884050L);
    public static final long primaryContainerDarkMediumContrast = p1_2.d(4288121029L);
    public static final long onPrimaryContainerDarkMediumContrast = p1_2.d(4278190080L);
    public static final long secondaryDarkMediumContrast = p1_2.d(4292991218L);
    public static final long onSecondaryDarkMediumContrast = p1_2.d(4280754998L);
    public static final long secondaryContainerDarkMediumContrast = p1_2.d(4287925669L);
    public static final long onSecondaryContainerDarkMediumContrast = p1_2.d(4278190080L);
    public static final long tertiaryDarkMediumContrast = p1_2.d(4294955230L);
    public static final long onTertiaryDarkMediumContrast = p1_2.d(4282194472L);
    public static final long tertiaryContainerDarkMediumContrast = p1_2.d(4290020243L);
    public static final long onTertiaryContainerDarkMediumContrast = p1_2.d(4278190080L);
    public static final long errorDarkMediumContrast = p1_2.d(4294955724L);
    public static final long onErrorDarkMediumContrast = p1_2.d(4283695107L);
    public static final long errorContainerDarkMediumContrast = p1_2.d(4294923337L);
    public static final long onErrorContainerDarkMediumContrast = p1_2.d(4278190080L);
    public static final long backgroundDarkMediumContrast = p1_2.d(4279505688L);
    public static final long onBackgroundDarkMediumContrast = p1_2.d(4293321193L);
    public static final long surfaceDarkMediumContrast = p1_2.d(4279505688L);
    public static final long onSurfaceDarkMediumContrast = p1_2.d(4294967295L);
    public static final long surfaceVariantDarkMediumContrast = p1_2.d(4282926414L);
    public static final long onSurfaceVariantDarkMediumContrast = p1_2.d(4292926181L);
    public static final long outlineDarkMediumContrast = p1_2.d(4290097339L);
    public static final long outlineVariantDarkMediumContrast = p1_2.d(4287860377L);
    public static final long scrimDarkMediumContrast = p1_2.d(4278190080L);
    public static final long inverseSurfaceDarkMediumContrast = p1_2.d(4293321193L);
    public static final long inverseOnSurfaceDarkMediumContrast = p1_2.d(4281018671L);
    /**
     * inversePrimary has one literal for medium and high dark contrast, and it differs from the
     * standard dark value.
     */
    public static final long inversePrimaryDarkMediumContrast = p1_2.d(4283187063L);
    public static final long surfaceDimDarkMediumContrast = p1_2.d(4279505688L);
    public static final long surfaceBrightDarkMediumContrast = p1_2.d(4282794826L);
    public static final long surfaceContainerLowestDarkMediumContrast = p1_2.d(4278716171L);
    public static final long surfaceContainerLowDarkMediumContrast = p1_2.d(4280163618L);
    public static final long surfaceContainerDarkMediumContrast = p1_2.d(4280887085L);
    public static final long surfaceContainerHighDarkMediumContrast = p1_2.d(4281610808L);
    public static final long surfaceContainerHighestDarkMediumContrast = p1_2.d(4282334531L);
    /**
     * The high-contrast dark scheme reverses the medium pattern. onPrimary, onSecondary,
     * onTertiary and onError take the scrim literal, and each on-container role gets its own
     * literal.
     */
    public static final long primaryDarkHighContrast = p1_2.d(4294241791L);
    public static final long onPrimaryDarkHighContrast = p1_2.d(4278190080L);
    public static final long primaryContainerDarkHighContrast = p1_2.d(4291475962L);
    public static final long onPrimaryContainerDarkHighContrast = p1_2.d(4279107636L);
    /**
     * secondaryDarkHighContrast repeats the literal of primaryDarkHighContrast, so the two roles
     * look the same in this scheme.
     */
    public static final long secondaryDarkHighContrast = p1_2.d(4294241791L);
    public static final long onSecondaryDarkHighContrast = p1_2.d(4278190080L);
    public static final long secondaryContainerDarkHighContrast = p1_2.d(4291280856L);
    public static final long onSecondaryContainerDarkHighContrast = p1_2.d(4279044122L);
    public static final long tertiaryDarkHighContrast = p1_2.d(4294962159L);
    public static final long onTertiaryDarkHighContrast = p1_2.d(4278190080L);
    public static final long tertiaryContainerDarkHighContrast = p1_2.d(4293571781L);
    public static final long onTertiaryContainerDarkHighContrast = p1_2.d(4280091149L);
    public static final long errorDarkHighContrast = p1_2.d(4294962409L);
    public static final long onErrorDarkHighContrast = p1_2.d(4278190080L);
    public static final long errorContainerDarkHighContrast = p1_2.d(4294946468L);
    public static final long onErrorContainerDarkHighContrast = p1_2.d(4280418305L);
    public static final long backgroundDarkHighContrast = p1_2.d(4279505688L);
    public static final long onBackgroundDarkHighContrast = p1_2.d(4293321193L);
    public static final long surfaceDarkHighContrast = p1_2.d(4279505688L);
    public static final long onSurfaceDarkHighContrast = p1_2.d(4294967295L);
    public static final long surfaceVariantDarkHighContrast = p1_2.d(4282926414L);
    public static final long onSurfaceVariantDarkHighContrast = p1_2.d(4294967295L);
    public static final long outlineDarkHighContrast = p1_2.d(4294242041L);
    public static final long outlineVariantDarkHighContrast = p1_2.d(4291215563L);
    public static final long scrimDarkHighContrast = p1_2.d(4278190080L);
    public static final long inverseSurfaceDarkHighContrast = p1_2.d(4293321193L);
    public static final long inverseOnSurfaceDarkHighContrast = p1_2.d(4278190080L);
    public static final long inversePrimaryDarkHighContrast = p1_2.d(4283187063L);
    public static final long surfaceDimDarkHighContrast = p1_2.d(4279505688L);
    public static final long surfaceBrightDarkHighContrast = p1_2.d(4283584341L);
    /**
     * surfaceContainerLowest uses the scrim literal here, as inverseOnSurface does in this scheme.
     */
    public static final long surfaceContainerLowestDarkHighContrast = p1_2.d(4278190080L);
    public static final long surfaceContainerLowDarkHighContrast = p1_2.d(4280360740L);
    public static final long surfaceContainerDarkHighContrast = p1_2.d(4281478965L);
    public static final long surfaceContainerHighDarkHighContrast = p1_2.d(4282202689L);
    public static final long surfaceContainerHighestDarkHighContrast = p1_2.d(4282926668L);

    /**
     * The getters are interleaved rather than grouped by mode, and they cover only the 70
     * standard-contrast fields, one per role and mode. Each returns its static field directly, so
     * the result never depends on the receiver and is fixed once the class is initialized.
     */
    public final long getOnSurfaceDark() {
        return onSurfaceDark;
    }

    public final long getOnSurfaceLight() {
        return onSurfaceLight;
    }

    public final long getOnSurfaceVariantDark() {
        return onSurfaceVariantDark;
    }

    public final long getOnSurfaceVariantLight() {
        return onSurfaceVariantLight;
    }

    public final long getOnTertiaryContainerDark() {
        return onTertiaryContainerDark;
    }

    public final long getOnTertiaryContainerLight() {
        return onTertiaryContainerLight;
    }

    public final long getOnTertiaryDark() {
        return onTertiaryDark;
    }

    public final long getOnTertiaryLight() {
        return onTertiaryLight;
    }

    public final long getOutlineDark() {
        return outlineDark;
    }

    public final long getOutlineLight() {
        return outlineLight;
    }

    public final long getOutlineVariantDark() {
        return outlineVariantDark;
    }

    public final long getOutlineVariantLight() {
        return outlineVariantLight;
    }

    public final long getPrimaryContainerDark() {
        return primaryContainerDark;
    }

    public final long getPrimaryContainerLight() {
        return primaryContainerLight;
    }

    /**
     * getPrimaryDark returns the same value as getInversePrimaryLight, and getPrimaryLight the
     * same as getInversePrimaryDark, because those fields share literals.
     */
    public final long getPrimaryDark() {
        return primaryDark;
    }

    public final long getPrimaryLight() {
        return primaryLight;
    }

    public final long getScrimDark() {
        return scrimDark;
    }

    public final long getScrimLight() {
        return scrimLight;
    }

    public final long getSecondaryContainerDark() {
        return secondaryContainerDark;
    }

    public final long getSecondaryContainerLight() {
        return secondaryContainerLight;
    }

    public final long getSecondaryDark() {
        return secondaryDark;
    }

    public final long getSecondaryLight() {
        return secondaryLight;
    }

    public final long getSurfaceBrightDark() {
        return surfaceBrightDark;
    }

    public final long getSurfaceBrightLight() {
        return surfaceBrightLight;
    }

    public final long getSurfaceContainerDark() {
        return surfaceContainerDark;
    }

    public final long getSurfaceContainerHighDark() {
        return surfaceContainerHighDark;
    }

    /**
     * getBackgroundDark, getSurfaceDark and getSurfaceDimDark return equal values. To make them
     * differ, change the fields, not these getters.
     */
    public final long getBackgroundDark() {
        return backgroundDark;
    }

    public final long getSurfaceContainerHighLight() {
        return surfaceContainerHighLight;
    }

    /**
     * getBackgroundLight, getSurfaceLight and getSurfaceBrightLight also return one shared value.
     */
    public final long getBackgroundLight() {
        return backgroundLight;
    }

    public final long getSurfaceContainerHighestDark() {
        return surfaceContainerHighestDark;
    }

    public final long getErrorContainerDark() {
        return errorContainerDark;
    }

    public final long getSurfaceContainerHighestLight() {
        return surfaceContainerHighestLight;
    }

    public final long getErrorContainerLight() {
        return errorContainerLight;
    }

    public final long getSurfaceContainerLight() {
        return surfaceContainerLight;
    }

    public final long getErrorDark() {
        return errorDark;
    }

    public final long getSurfaceContainerLowDark() {
        return surfaceContainerLowDark;
    }

    public final long getErrorLight() {
        return errorLight;
    }

    public final long getSurfaceContainerLowLight() {
        return surfaceContainerLowLight;
    }

    public final long getInverseOnSurfaceDark() {
        return inverseOnSurfaceDark;
    }

    public final long getSurfaceContainerLowestDark() {
        return surfaceContainerLowestDark;
    }

    public final long getInverseOnSurfaceLight() {
        return inverseOnSurfaceLight;
    }

    public final long getSurfaceContainerLowestLight() {
        return surfaceContainerLowestLight;
    }

    public final long getInversePrimaryDark() {
        return inversePrimaryDark;
    }

    public final long getSurfaceDark() {
        return surfaceDark;
    }

    public final long getInversePrimaryLight() {
        return inversePrimaryLight;
    }

    public final long getSurfaceDimDark() {
        return surfaceDimDark;
    }

    /**
     * getInverseSurfaceDark returns the same value as getOnSurfaceDark and
     * getSurfaceContainerHighestLight.
     */
    public final long getInverseSurfaceDark() {
        return inverseSurfaceDark;
    }

    public final long getSurfaceDimLight() {
        return surfaceDimLight;
    }

    public final long getInverseSurfaceLight() {
        return inverseSurfaceLight;
    }

    public final long getSurfaceLight() {
        return surfaceLight;
    }

    public final long getOnBackgroundDark() {
        return onBackgroundDark;
    }

    public final long getSurfaceVariantDark() {
        return surfaceVariantDark;
    }

    public final long getOnBackgroundLight() {
        return onBackgroundLight;
    }

    public final long getSurfaceVariantLight() {
        return surfaceVariantLight;
    }

    public final long getOnErrorContainerDark() {
        return onErrorContainerDark;
    }

    public final long getTertiaryContainerDark() {
        return tertiaryContainerDark;
    }

    public final long getOnErrorContainerLight() {
        return onErrorContainerLight;
    }

    public final long getTertiaryContainerLight() {
        return tertiaryContainerLight;
    }

    public final long getOnErrorDark() {
        return onErrorDark;
    }

    public final long getTertiaryDark() {
        return tertiaryDark;
    }

    public final long getOnErrorLight() {
        return onErrorLight;
    }

    public final long getTertiaryLight() {
        return tertiaryLight;
    }

    /**
     * getOnPrimaryContainerDark returns the same value as getPrimaryContainerLight, following the
     * container swap between modes.
     */
    public final long getOnPrimaryContainerDark() {
        return onPrimaryContainerDark;
    }

    public final long getOnPrimaryContainerLight() {
        return onPrimaryContainerLight;
    }

    public final long getOnPrimaryDark() {
        return onPrimaryDark;
    }

    public final long getOnPrimaryLight() {
        return onPrimaryLight;
    }

    public final long getOnSecondaryContainerDark() {
        return onSecondaryContainerDark;
    }

    public final long getOnSecondaryContainerLight() {
        return onSecondaryContainerLight;
    }

    public final long getOnSecondaryDark() {
        return onSecondaryDark;
    }

    /**
     * getOnSecondaryLight returns the same value as getOnPrimaryLight, getOnTertiaryLight,
     * getOnErrorLight and getSurfaceContainerLowestLight.
     */
    public final long getOnSecondaryLight() {
        return onSecondaryLight;
    }
}
