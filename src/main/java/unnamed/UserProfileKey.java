/*
 * Names user profile attributes, each tied to the snake_case string key that getKey returns.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum UserProfileKey {
    MystarCode("mystar_code"),
    MystarName("mystar_name"),
    MystarGroupCode("mystar_group_code"),
    MystarGroupName("mystar_group_name"),
    MystarGenre("mystar_genre"),
    Gender("gender"),
    AgeGroup("age_group"),
    AppLanguage("app_language"),
    MarketingPush("marketing_push"),
    SimpleUi("simple_ui"),
    LoginMethod("login_method");

    @NotNull
    private final String key;

    UserProfileKey(String key) {
        this.key = key;
    }

    @NotNull
    public final String getKey() {
        return key;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once from values(), so getEntries returns the constants in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
