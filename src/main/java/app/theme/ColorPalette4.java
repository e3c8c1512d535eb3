/*
 * Holds six fixed color schemes, a base, a medium-contrast and a high-contrast set for each of
 * light and dark, as static final long fields that Compose accepts as colors. Every field is set
 * once, during class initialization, by passing a packed literal through the helper p1_2.d, which
 * forwards to ColorKt.Color. Each set defines the same 35 roles, so a role such as
 * surfaceContainer exists under six names, ending in Light, LightMediumContrast,
 * LightHighContrast, Dark, DarkMediumContrast and DarkHighContrast. The instance getters at the
 * end read only the base Light and Dark fields, and the contrast sets are reached by field name
 * alone. Nothing here changes after initialization, so all readers see one shared set of values.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public final class ColorPalette4 {
    // The obfuscated r3.p1_2.d(long) is Compose's ColorKt.Color(long); this keeps the calls below as they are.
    private static final class p1_2 {
        /**
         * Returns the long that ColorKt.Color produces for the given literal, so each field stores
         * Compose's own color representation rather than the raw literal. Because every field goes
         * through this call, none of them is a compile-time constant. They cannot serve as case
         * labels or annotation values, and callers read them from this class at run time instead
         * of copying the number into their own bytecode. Loading the class runs this method once
         * per field, 210 times in all.
         */
        static long d(long argb) { return ColorKt.Color(argb); }
    }

    /**
     * Assigned first in textual order, so it exists before any color field has been set, and at
     * that moment every color field still holds 0L. The class has only the implicit empty
     * constructor, so nothing reads a field during this step. Any constructor logic that read a
     * color would see 0L rather than its literal. The implicit constructor is public, so other
     * instances can be made, and they all read the same static fields.
     */
    public static final ColorPalette4 INSTANCE = new ColorPalette4();

    // Light scheme
    public static final long primaryLight = p1_2.d(4285357583L);
    /**
     * Each field is its own call with its own literal, even where literals repeat. This value is
     * also used by onSecondaryLight, onTertiaryLight, onErrorLight and
     * surfaceContainerLowestLight. Changing one field never changes another that holds the same
     * number, so shared values must be kept in step by hand.
     */
    public static final long onPrimaryLight = p1_2.d(4294967295L);
    /**
     * The container pairs mirror across themes: this literal reappears as onPrimaryContainerDark,
     * and onPrimaryContainerLight's literal reappears as primaryContainerDark. The secondary,
     * tertiary and error container pairs follow the same swap; for example,
     * secondaryContainerLight equals onSecondaryContainerDark.
     */
    public static final long primaryContainerLight = p1_2.d(4294500999L);
    public static final long onPrimaryContainerLight = p1_2.d(4283647488L);
    public static final long secondaryLight = p1_2.d(4284898880L);
    public static final long onSecondaryLight = p1_2.d(4294967295L);
    public static final long secondaryContainerLight = p1_2.d(4293845692L);
    public static final long onSecondaryContainerLight = p1_2.d(4283320106L);
    public static final long tertiaryLight = p1_2.d(4282607182L);
    public static final long onTertiaryLight = p1_2.d(4294967295L);
    public static final long tertiaryContainerLight = p1_2.d(4291161294L);
    public static final long onTertiaryContainerLight = p1_2.d(4281093688L);
    public static final long errorLight = p1_2.d(4290386458L);
    public static final long onErrorLight = p1_2.d(4294967295L);
    public static final long errorContainerLight = p1_2.d(4294957782L);
    public static final long onErrorContainerLight = p1_2.d(4287823882L);
    /**
     * backgroundLight, surfaceLight and surfaceBrightLight use one literal. The medium- and
     * high-contrast light sets keep that same literal for all three roles, so editing this value
     * means editing nine fields.
     */
    public static final long backgroundLight = p1_2.d(4294965742L);
    public static final long onBackgroundLight = p1_2.d(4280163091L);
    public static final long surfaceLight = p1_2.d(4294965742L);
    /**
     * onSurfaceLight and onBackgroundLight share a literal that also serves as
     * surfaceContainerLowDark.
     */
    public static final long onSurfaceLight = p1_2.d(4280163091L);
    public static final long surfaceVariantLight = p1_2.d(4293583568L);
    /**
     * onSurfaceVariantLight's literal is the same as surfaceVariantDark and outlineVariantDark. In
     * the other direction, outlineVariantLight's literal equals onSurfaceVariantDark.
     */
    public static final long onSurfaceVariantLight = p1_2.d(4283123513L);
    public static final long outlineLight = p1_2.d(4286347111L);
    public static final long outlineVariantLight = p1_2.d(4291675828L);
    /**
     * Every scheme's scrim uses this same literal, six fields in all. The high-contrast light set
     * also gives it to onSurface and onSurfaceVariant.
     */
    public static final long scrimLight = p1_2.d(4278190080L);
    public static final long inverseSurfaceLight = p1_2.d(4281544743L);
    public static final long inverseOnSurfaceLight = p1_2.d(4294439138L);
    /**
     * inversePrimaryLight equals primaryDark, and inversePrimaryDark equals primaryLight. Both
     * contrast light sets keep this base value.
     */
    public static final long inversePrimaryLight = p1_2.d(4292593262L);
    /**
     * surfaceDim moves to a lower literal at each contrast step, from 4292925900 to 4291610297 to
     * 4290689195, while surface and surfaceBright keep one value across the three light sets.
     */
    public static final long surfaceDimLight = p1_2.d(4292925900L);
    public static final long surfaceBrightLight = p1_2.d(4294965742L);
    /**
     * The five surfaceContainer literals of each light set strictly decrease from Lowest to
     * Highest; here they run 4294967295, 4294636517, 4294241759, 4293847258, 4293452500. The dark
     * sets order them the other way, rising from Lowest to Highest.
     */
    public static final long surfaceContainerLowestLight = p1_2.d(4294967295L);
    public static final long surfaceContainerLowLight = p1_2.d(4294636517L);
    public static final long surfaceContainerLight = p1_2.d(4294241759L);
    public static final long surfaceContainerHighLight = p1_2.d(4293847258L);
    public static final long surfaceContainerHighestLight = p1_2.d(4293452500L);

    // Light scheme, medium contrast
    public static final long primaryLightMediumContrast = p1_2.d(4282398208L);
    /**
     * In this set, all eight on-roles for primary, secondary, tertiary, error and their containers
     * take the same literal as onPrimaryLight, and the high-contrast light set does the same.
     */
    public static final long onPrimaryLightMediumContrast = p1_2.d(4294967295L);
    public static final long primaryContainerLightMediumContrast = p1_2.d(4286409758L);
    public static final long onPrimaryContainerLightMediumContrast = p1_2.d(4294967295L);
    public static final long secondaryLightMediumContrast = p1_2.d(4282136091L);
    public static final long onSecondaryLightMediumContrast = p1_2.d(4294967295L);
    public static final long secondaryContainerLightMediumContrast = p1_2.d(4285885774L);
    public static final long onSecondaryContainerLightMediumContrast = p1_2.d(4294967295L);
    public static final long tertiaryLightMediumContrast = p1_2.d(4279975208L);
    public static final long onTertiaryLightMediumContrast = p1_2.d(4294967295L);
    public static final long tertiaryContainerLightMediumContrast = p1_2.d(4283594077L);
    public static final long onTertiaryContainerLightMediumContrast = p1_2.d(4294967295L);
    public static final long errorLightMediumContrast = p1_2.d(4285792262L);
    public static final long onErrorLightMediumContrast = p1_2.d(4294967295L);
    public static final long errorContainerLightMediumContrast = p1_2.d(4291767335L);
    public static final long onErrorContainerLightMediumContrast = p1_2.d(4294967295L);
    public static final long backgroundLightMediumContrast = p1_2.d(4294965742L);
    public static final long onBackgroundLightMediumContrast = p1_2.d(4280163091L);
    public static final long surfaceLightMediumContrast = p1_2.d(4294965742L);
    /**
     * onSurface gets a new literal here while onBackground keeps the base light value, so from
     * this set on the two roles no longer match.
     */
    public static final long onSurfaceLightMediumContrast = p1_2.d(4279439625L);
    public static final long surfaceVariantLightMediumContrast = p1_2.d(4293583568L);
    public static final long onSurfaceVariantLightMediumContrast = p1_2.d(4282005033L);
    public static final long outlineLightMediumContrast = p1_2.d(4283912772L);
    public static final long outlineVariantLightMediumContrast = p1_2.d(4285689182L);
    public static final long scrimLightMediumContrast = p1_2.d(4278190080L);
    public static final long inverseSurfaceLightMediumContrast = p1_2.d(4281544743L);
    public static final long inverseOnSurfaceLightMediumContrast = p1_2.d(4294439138L);
    public static final long inversePrimaryLightMediumContrast = p1_2.d(4292593262L);
    public static final long surfaceDimLightMediumContrast = p1_2.d(4291610297L);
    public static final long surfaceBrightLightMediumContrast = p1_2.d(4294965742L);
    public static final long surfaceContainerLowestLightMediumContrast = p1_2.d(4294967295L);
    public static final long surfaceContainerLowLightMediumContrast = p1_2.d(4294636517L);
    public static final long surfaceContainerLightMediumContrast = p1_2.d(4293847258L);
    public static final long surfaceContainerHighLightMediumContrast = p1_2.d(4293123279L);
    public static final long surfaceContainerHighestLightMediumContrast = p1_2.d(4292334020L);

    // Light scheme, high contrast
    public static final long primaryLightHighContrast = p1_2.d(4281674752L);
    public static final long onPrimaryLightHighContrast = p1_2.d(4294967295L);
    public static final long primaryContainerLightHighContrast = p1_2.d(4283844608L);
    public static final long onPrimaryContainerLightHighContrast = p1_2.d(4294967295L);
    public static final long secondaryLightHighContrast = p1_2.d(4281478162L);
    public static final long onSecondaryLightHighContrast = p1_2.d(4294967295L);
    public static final long secondaryContainerLightHighContrast = p1_2.d(4283451693L);
    public static final long onSecondaryContainerLightHighContrast = p1_2.d(4294967295L);
    public static final long tertiaryLightHighContrast = p1_2.d(4279251487L);
    public static final long onTertiaryLightHighContrast = p1_2.d(4294967295L);
    public static final long tertiaryContainerLightHighContrast = p1_2.d(4281225274L);
    public static final long onTertiaryContainerLightHighContrast = p1_2.d(4294967295L);
    public static final long errorLightHighContrast = p1_2.d(4284481540L);
    public static final long onErrorLightHighContrast = p1_2.d(4294967295L);
    public static final long errorContainerLightHighContrast = p1_2.d(4288151562L);
    public static final long onErrorContainerLightHighContrast = p1_2.d(4294967295L);
    public static final long backgroundLightHighContrast = p1_2.d(4294965742L);
    public static final long onBackgroundLightHighContrast = p1_2.d(4280163091L);
    public static final long surfaceLightHighContrast = p1_2.d(4294965742L);
    public static final long onSurfaceLightHighContrast = p1_2.d(4278190080L);
    public static final long surfaceVariantLightHighContrast = p1_2.d(4293583568L);
    public static final long onSurfaceVariantLightHighContrast = p1_2.d(4278190080L);
    public static final long outlineLightHighContrast = p1_2.d(4281281568L);
    public static final long outlineVariantLightHighContrast = p1_2.d(4283255099L);
    public static final long scrimLightHighContrast = p1_2.d(4278190080L);
    public static final long inverseSurfaceLightHighContrast = p1_2.d(4281544743L);
    /**
     * inverseOnSurface departs from the base value 4294439138 only in this set, taking the same
     * literal as onPrimaryLight. The medium set still keeps the base value.
     */
    public static final long inverseOnSurfaceLightHighContrast = p1_2.d(4294967295L);
    public static final long inversePrimaryLightHighContrast = p1_2.d(4292593262L);
    public static final long surfaceDimLightHighContrast = p1_2.d(4290689195L);
    public static final long surfaceBrightLightHighContrast = p1_2.d(4294965742L);
    public static final long surfaceContainerLowestLightHighContrast = p1_2.d(4294967295L);
    public static final long surfaceContainerLowLightHighContrast = p1_2.d(4294439138L);
    public static final long surfaceContainerLightHighContrast = p1_2.d(4293452500L);
    public static final long surfaceContainerHighLightHighContrast = p1_2.d(4292531398L);
    public static final long surfaceContainerHighestLightHighContrast = p1_2.d(4291610297L);

    // Dark scheme
    public static final long primaryDark = p1_2.d(4292593262L);
    public static final long onPrimaryDark = p1_2.d(4282003456L);
    public static final long primaryContainerDark = p1_2.d(4283647488L);
    public static final long onPrimaryContainerDark = p1_2.d(4294500999L);
    public static final long secondaryDark = p1_2.d(4291937953L);
    public static final long onSecondaryDark = p1_2.d(4281741334L);
    public static final long secondaryContainerDark = p1_2.d(4283320106L);
    public static final long onSecondaryContainerDark = p1_2.d(4293845692L);
    public static final long tertiaryDark = p1_2.d(4289319091L);
    public static final long onTertiaryDark = p1_2.d(4279514915L);
    public static final long tertiaryContainerDark = p1_2.d(4281093688L);
    public static final long onTertiaryContainerDark = p1_2.d(4291161294L);
    public static final long errorDark = p1_2.d(4294948011L);
    public static final long onErrorDark = p1_2.d(4285071365L);
    public static final long errorContainerDark = p1_2.d(4287823882L);
    public static final long onErrorContainerDark = p1_2.d(4294957782L);
    /**
     * background, surface and surfaceDim share one literal in every dark set, nine fields in all.
     * surfaceBright differs in each set: 4282136880, 4282926138, 4283650118.
     */
    public static final long backgroundDark = p1_2.d(4279571211L);
    public static final long onBackgroundDark = p1_2.d(4293452500L);
    public static final long surfaceDark = p1_2.d(4279571211L);
    public static final long onSurfaceDark = p1_2.d(4293452500L);
    public static final long surfaceVariantDark = p1_2.d(4283123513L);
    public static final long onSurfaceVariantDark = p1_2.d(4291675828L);
    public static final long outlineDark = p1_2.d(4288057472L);
    public static final long outlineVariantDark = p1_2.d(4283123513L);
    public static final long scrimDark = p1_2.d(4278190080L);
    /**
     * inverseSurfaceDark, onSurfaceDark and onBackgroundDark share this literal, which is also
     * surfaceContainerHighestLight. The contrast dark sets keep it for inverseSurface and
     * onBackground but not for onSurface.
     */
    public static final long inverseSurfaceDark = p1_2.d(4293452500L);
    /**
     * inverseOnSurfaceDark equals inverseSurfaceLight, crossing the themes the same way
     * inversePrimary does.
     */
    public static final long inverseOnSurfaceDark = p1_2.d(4281544743L);
    public static final long inversePrimaryDark = p1_2.d(4285357583L);
    public static final long surfaceDimDark = p1_2.d(4279571211L);
    public static final long surfaceBrightDark = p1_2.d(4282136880L);
    /**
     * The dark ladder rises from Lowest to Highest: 4279242247, 4280163091, 4280426519,
     * 4281149985, 4281873707.
     */
    public static final long surfaceContainerLowestDark = p1_2.d(4279242247L);
    public static final long surfaceContainerLowDark = p1_2.d(4280163091L);
    public static final long surfaceContainerDark = p1_2.d(4280426519L);
    public static final long surfaceContainerHighDark = p1_2.d(4281149985L);
    public static final long surfaceContainerHighestDark = p1_2.d(4281873707L);

    // Dark scheme, medium contrast
    public static final long primaryDarkMediumContrast = p1_2.d(4294106242L);
    public static final long onPrimaryDarkMediumContrast = p1_2.d(4281148672L);
    public static final long primaryContainerDarkMediumContrast = p1_2.d(4288909375L);
    /**
     * In this set, all four on-container roles take the scrim literal 4278190080, whereas the base
     * dark set gives each of them a distinct value.
     */
    public static final long onPrimaryContainerDarkMediumContrast = p1_2.d(4278190080L);
    public static final long secondaryDarkMediumContrast = p1_2.d(4293450934L);
    public static final long onSecondaryDarkMediumContrast = p1_2.d(4281017612L);
    public static final long secondaryContainerDarkMediumContrast = p1_2.d(4288319855L);
    public static final long onSecondaryContainerDarkMediumContrast = p1_2.d(4278190080L);
    public static final long tertiaryDarkMediumContrast = p1_2.d(4290766536L);
    public static final long onTertiaryDarkMediumContrast = p1_2.d(4278725656L);
    public static final long tertiaryContainerDarkMediumContrast = p1_2.d(4285897087L);
    public static final long onTertiaryContainerDarkMediumContrast = p1_2.d(4278190080L);
    public static final long errorDarkMediumContrast = p1_2.d(4294955724L);
    public static final long onErrorDarkMediumContrast = p1_2.d(4283695107L);
    public static final long errorContainerDarkMediumContrast = p1_2.d(4294923337L);
    public static final long onErrorContainerDarkMediumContrast = p1_2.d(4278190080L);
    public static final long backgroundDarkMediumContrast = p1_2.d(4279571211L);
    public static final long onBackgroundDarkMediumContrast = p1_2.d(4293452500L);
    public static final long surfaceDarkMediumContrast = p1_2.d(4279571211L);
    /**
     * onSurface here takes the same literal as onPrimaryLight. The high-contrast dark set gives
     * that literal to both onSurface and onSurfaceVariant.
     */
    public static final long onSurfaceDarkMediumContrast = p1_2.d(4294967295L);
    public static final long surfaceVariantDarkMediumContrast = p1_2.d(4283123513L);
    public static final long onSurfaceVariantDarkMediumContrast = p1_2.d(4293123274L);
    public static final long outlineDarkMediumContrast = p1_2.d(4290294176L);
    public static final long outlineVariantDarkMediumContrast = p1_2.d(4288057472L);
    public static final long scrimDarkMediumContrast = p1_2.d(4278190080L);
    public static final long inverseSurfaceDarkMediumContrast = p1_2.d(4293452500L);
    public static final long inverseOnSurfaceDarkMediumContrast = p1_2.d(4281149985L);
    /**
     * inversePrimary leaves the base dark value here, and the high-contrast dark set reuses this
     * new literal.
     */
    public static final long inversePrimaryDarkMediumContrast = p1_2.d(4283778816L);
    public static final long surfaceDimDarkMediumContrast = p1_2.d(4279571211L);
    public static final long surfaceBrightDarkMediumContrast = p1_2.d(4282926138L);
    public static final long surfaceContainerLowestDarkMediumContrast = p1_2.d(4278781699L);
    public static final long surfaceContainerLowDarkMediumContrast = p1_2.d(4280294677L);
    public static final long surfaceContainerDarkMediumContrast = p1_2.d(4280952863L);
    public static final long surfaceContainerHighDarkMediumContrast = p1_2.d(4281676329L);
    public static final long surfaceContainerHighestDarkMediumContrast = p1_2.d(4282465588L);

    // Dark scheme, high contrast
    public static final long primaryDarkHighContrast = p1_2.d(4294963386L);
    /**
     * In the high-contrast dark set, the four plain on-roles (primary, secondary, tertiary and
     * error) take the scrim literal, while each on-container role keeps its own value.
     */
    public static final long onPrimaryDarkHighContrast = p1_2.d(4278190080L);
    public static final long primaryContainerDarkHighContrast = p1_2.d(4292330091L);
    public static final long onPrimaryContainerDarkHighContrast = p1_2.d(4279175936L);
    public static final long secondaryDarkHighContrast = p1_2.d(4294766793L);
    public static final long onSecondaryDarkHighContrast = p1_2.d(4278190080L);
    public static final long secondaryContainerDarkHighContrast = p1_2.d(4291674782L);
    public static final long onSecondaryContainerDarkHighContrast = p1_2.d(4279175936L);
    public static final long tertiaryDarkHighContrast = p1_2.d(4292016859L);
    public static final long onTertiaryDarkHighContrast = p1_2.d(4278190080L);
    public static final long tertiaryContainerDarkHighContrast = p1_2.d(4289055919L);
    public static final long onTertiaryContainerDarkHighContrast = p1_2.d(4278193925L);
    public static final long errorDarkHighContrast = p1_2.d(4294962409L);
    public static final long onErrorDarkHighContrast = p1_2.d(4278190080L);
    public static final long errorContainerDarkHighContrast = p1_2.d(4294946468L);
    public static final long onErrorContainerDarkHighContrast = p1_2.d(4280418305L);
    public static final long backgroundDarkHighContrast = p1_2.d(4279571211L);
    public static final long onBackgroundDarkHighContrast = p1_2.d(4293452500L);
    public static final long surfaceDarkHighContrast = p1_2.d(4279571211L);
    public static final long onSurfaceDarkHighContrast = p1_2.d(4294967295L);
    public static final long surfaceVariantDarkHighContrast = p1_2.d(4283123513L);
    public static final long onSurfaceVariantDarkHighContrast = p1_2.d(4294967295L);
    public static final long outlineDarkHighContrast = p1_2.d(4294438877L);
    public static final long outlineVariantDarkHighContrast = p1_2.d(4291412657L);
    public static final long scrimDarkHighContrast = p1_2.d(4278190080L);
    public static final long inverseSurfaceDarkHighContrast = p1_2.d(4293452500L);
    public static final long inverseOnSurfaceDarkHighContrast = p1_2.d(4278190080L);
    public static final long inversePrimaryDarkHighContrast = p1_2.d(4283778816L);
    public static final long surfaceDimDarkHighContrast = p1_2.d(4279571211L);
    public static final long surfaceBrightDarkHighContrast = p1_2.d(4283650118L);
    /**
     * surfaceContainerLowest here equals the scrim literal, the lowest starting value of the three
     * dark ladders.
     */
    public static final long surfaceContainerLowestDarkHighContrast = p1_2.d(4278190080L);
    public static final long surfaceContainerLowDarkHighContrast = p1_2.d(4280426519L);
    public static final long surfaceContainerDarkHighContrast = p1_2.d(4281544743L);
    public static final long surfaceContainerHighDarkHighContrast = p1_2.d(4282268466L);
    public static final long surfaceContainerHighestDarkHighContrast = p1_2.d(4283057981L);

    /**
     * Each getter is an instance method that reads its static field at call time, so it needs an
     * instance such as INSTANCE, and every instance returns the same value. Getters exist for the
     * base Light and Dark value of all 35 roles, 70 in all, and none exists for the medium- or
     * high-contrast fields. Calling a getter from outside the class first triggers class
     * initialization if it has not yet run, so it returns the literal passed through p1_2.d.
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

    public final long getPrimaryDark() {
        return primaryDark;
    }

    /**
     * Returns the same value as getInversePrimaryDark, just as getPrimaryDark matches
     * getInversePrimaryLight, because those field pairs share literals.
     */
    public final long getPrimaryLight() {
        return primaryLight;
    }

    /**
     * getScrimDark and getScrimLight return equal values.
     */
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
     * getBackgroundDark, getSurfaceDark and getSurfaceDimDark all return the same value.
     */
    public final long getBackgroundDark() {
        return backgroundDark;
    }

    public final long getSurfaceContainerHighLight() {
        return surfaceContainerHighLight;
    }

    /**
     * getBackgroundLight, getSurfaceLight and getSurfaceBrightLight all return the same value, so
     * callers cannot tell the three roles apart by result.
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

    /**
     * Returns the same value as getOnSurfaceDark, getOnBackgroundDark and getInverseSurfaceDark.
     */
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

    /**
     * Returns the same value as getInverseSurfaceLight.
     */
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

    /**
     * Returns the same value as getOutlineVariantDark and getOnSurfaceVariantLight.
     */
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
     * Returns the value of getPrimaryContainerLight. The secondary, tertiary and error container
     * getters pair up across themes the same way.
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
     * Like getOnPrimaryLight, getOnTertiaryLight and getOnErrorLight, this returns the same value
     * as getSurfaceContainerLowestLight.
     */
    public final long getOnSecondaryLight() {
        return onSecondaryLight;
    }
}
