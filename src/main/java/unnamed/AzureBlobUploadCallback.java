package unnamed;

import androidx.annotation.Nullable;

import inc.selsaren.passicon.models.AzureBlobUpInfo;

/**
 * A single-method interface, so it can be implemented with a lambda.
 */
public interface AzureBlobUploadCallback {
    /**
     * Azure blob upload 작업의 결과를 전달받는 콜백이다.
     *
     * @param resultInfo    업로드 결과 {@link AzureBlobUpInfo} 정보. null 일 수 있다.
     */
    void onComplete(@Nullable AzureBlobUpInfo resultInfo);
}
