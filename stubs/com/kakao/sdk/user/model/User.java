// Stand-in for the Kakao SDK's user model (not served here): id, account e-mail and profile.
package com.kakao.sdk.user.model;

/**
 * The Kakao SDK's User, Account and Profile models carry many more fields than the few kept here.
 */
public final class User {
    private final Long id;
    private final Account kakaoAccount;

    public User(Long id, Account kakaoAccount) {
        this.id = id;
        this.kakaoAccount = kakaoAccount;
    }

    public Long getId() {
        return id;
    }

    public Account getKakaoAccount() {
        return kakaoAccount;
    }

    public static final class Account {
        private final String email;
        private final Profile profile;

        public Account(String email, Profile profile) {
            this.email = email;
            this.profile = profile;
        }

        public String getEmail() {
            return email;
        }

        public Profile getProfile() {
            return profile;
        }
    }

    public static final class Profile {
        private final String nickname;
        private final String thumbnailImageUrl;

        public Profile(String nickname, String thumbnailImageUrl) {
            this.nickname = nickname;
            this.thumbnailImageUrl = thumbnailImageUrl;
        }

        public String getNickname() {
            return nickname;
        }

        public String getThumbnailImageUrl() {
            return thumbnailImageUrl;
        }
    }
}
