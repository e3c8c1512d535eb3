package app.resources;

/**
 * The raw resources (Lottie animations) the drawer's tiles play.
 */
public abstract class RawIds {

    public static int lottie_wu_nonosu = R.raw.lottie_wu_nonosu;

    public static int lottie_bullet_game = R.raw.lottie_bullet_game;

    public static int lottie__ios_game_add = R.raw.lottie__ios_game_add;

    public static int lottie_jiasu_moon2 = R.raw.lottie_jiasu_moon2;

    public static int lottie_buy_vip = R.raw.lottie_buy_vip;
}
