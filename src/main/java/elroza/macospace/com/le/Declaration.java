/*
 * Holds app-wide static strings: two ad identifiers and the lyrics text that HomeActivity shows.
 * HomeActivity reads Ads_App_Id when it initializes MobileAds, Open_ads as the ad unit id of its
 * interstitial, and Video_Lyrics_Text as the text of its scrolling lyrics view. The fields are
 * public static and not final, so each read gets whatever value the field holds at that moment.
 */
package elroza.macospace.com.le;

/**
 * Every member is static, so callers read the values straight from the class without creating an
 * instance.
 */
public class Declaration {

    /**
     * The app identifier (the "~" form) that HomeActivity passes to MobileAds.initialize.
     */
    public static String Ads_App_Id = "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX";
    /**
     * The ad unit id, in the "/" form, that task 4 in HomeActivity hands to the interstitial
     * through setAdUnitId. It is requested only on the first banner load of a process, because
     * SplashScreenActivity.Open_Ads_First_One is cleared right after that request.
     */
    public static String Open_ads = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    /**
     * The pieces are joined with + and each ends in \n, so every sung line becomes one line in the
     * lyrics view. The last piece has no trailing newline, so the scrolled text ends without a
     * blank line. The chorus appears several times as separate copies, so a change to it has to be
     * repeated in each copy to keep them the same.
     */
    public static String Video_Lyrics_Text="Five, four, three, two, one\n" +
            "Leggo! (watch me)\n" +
            "Level up, level up, level up, level up, level up\n" +
            "Level up, level up, level up, level up, level up\n" +
            "All this on me, so yummy, all this oh so yummy\n" +
            "You know you want this yummy, yummy all in your tummy\n" +
            "Level up, level up, level up, level up, level up\n" +
            "Level up, level up, level up, level up, level up\n" +
            "All this on me, so yummy, all this oh so yummy\n" +
            "You know you want this yummy, yummy all in your tummy\n" +
            "Them old mistakes are gone, I won’t do them no more\n" +
            "That’s old news, there’s new news, I done did that before\n" +
            "I turned nothing to something, my comeback on one hunnid'\n" +
            "Less talking, more action, you just gon' CiCi coming\n" +
            "I just keep elevating, no losses, just upgrading\n" +
            "My lessons, made blessings, I turned that into money\n" +
            "Thank God I never settled, this view is so much better\n" +
            "I’m chilling, I’m winning, like on another level\n" +
            "Oh, you can talk all you want\n" +
            "See me, I see greater\n" +
            "Nothing I’m afraid of\n" +
            "And I can have it all\n" +
            "Five, four, three, two, one\n" +
            "Leggo! (watch me)\n" +
            "Level up, level up, level up, level up, level up\n" +
            "Level up, level up, level up, level up, level up\n" +
            "All this on me, so yummy, all this oh so yummy\n" +
            "You know you want this yummy, yummy all in your tummy\n" +
            "Level up, level up, level up, level up, level up\n" +
            "Level up, level up, level up, level up, level up\n" +
            "All this on me, so yummy, all this oh so yummy\n" +
            "You know you want this yummy, yummy all in your tummy\n" +
            "Fake friends get dropped like weight\n" +
            "Team love, don’t want no hate\n" +
            "I’m grindin', I’m shinin'\n" +
            "Up, up, up on my way\n" +
            "Thank God I never settled\n" +
            "This view is so much better\n" +
            "I’m chilling, I’m winning\n" +
            "Like on another level\n" +
            "Oh, you can talk all you want\n" +
            "See me, I see greater\n" +
            "Nothing I’m afraid of\n" +
            "And I can have it all\n" +
            "Five, four, three, two, one\n" +
            "Leggo! (watch me)\n" +
            "Level up, level up, level up, level up, level up\n" +
            "Level up, level up, level up, level up, level up\n" +
            "All this on me, so yummy, all this oh so yummy\n" +
            "You know you want this yummy, yummy all in your tummy\n" +
            "Level up, level up, level up, level up, level up\n" +
            "Level up, level up, level up, level up, level up\n" +
            "All this on me, so yummy, all this oh so yummy\n" +
            "You know you want this yummy, yummy all in your tummy\n" +
            "All this oh so level, on another level\n" +
            "Elevate your level, le-le-le-level\n" +
            "Graduate your level, there’s no one on it\n" +
            "Nah, nah, nah (ay)\n" +
            "All this oh so level, on another level\n" +
            "Elevate your level, le-le-le-level\n" +
            "Graduate your level, there’s no one on it\n" +
            "Nah, nah, nah (ay)\n" +
            "Level up, level up, level up, level up, level up\n" +
            "Level up, level up, level up, level up, level up\n" +
            "All this on me, so yummy, all this oh so yummy\n" +
            "You know you want this yummy, yummy all in your tummy\n" +
            "Level up, level up, level up, level up, level up\n" +
            "Level up, level up, level up, level up, level up\n" +
            "All this on me, so yummy, all this oh so yummy\n" +
            "You know you want this yummy, yummy all in your tummy (uh!)";

}
