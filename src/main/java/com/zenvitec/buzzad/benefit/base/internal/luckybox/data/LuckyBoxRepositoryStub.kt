/*
 * Implements LuckyBoxRepository with hard-coded results and no I/O, so every call returns the same
 * data whatever its arguments or earlier calls. The three methods that return LuckyBoxDetail build
 * it from identical positional arguments except in a few slots. The entry, the unit and the
 * enabled flag are constants.
 */
package com.zenvitec.buzzad.benefit.base.internal.luckybox.data

import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.HorizontalFeed
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxDetail
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxEntry
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxState
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxUnit
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.repository.LuckyBoxRepository

internal class LuckyBoxRepositoryStub : LuckyBoxRepository {

    /**
     * The day argument is ignored, and all five states are REWARDED. The arguments are positional,
     * so if the LuckyBoxDetail constructor reorders parameters of the same type, these values
     * shift silently without a compile error.
     */
    override suspend fun requestAttendance(day: Int): LuckyBoxDetail {
        return LuckyBoxDetail(
            listOf(
                LuckyBoxState.REWARDED,
                LuckyBoxState.REWARDED,
                LuckyBoxState.REWARDED,
                LuckyBoxState.REWARDED,
                LuckyBoxState.REWARDED,
            ),
            listOf("유", "의", "사 ", "항",),
            1,
            "오늘의 선물상자",
            "",
            "",
            "",
            "",
            5,
            true,
            null,
            "일일 보상",
            null,
            "연속 보상",
            null,
            "",
            "",
            "",
            "",
            "",
            "보너스 보상 받기",
            "",
            "허브로 이동",
            "",
            "",
            listOf(
                "ca4d3f94-8b5b-4cc3-b2d2-ba0b85ebb6ac",
                "69ff9d7d-a1e5-4d4a-9e50-6e083dbf8eca",
                "7cf4f245-6157-451e-b1ed-ec23a692ac57",
            ),
            emptyList<HorizontalFeed>(),
            "",
            "",
            false,
            false,
            false,
            "#FF0000",
        )
    }

    /**
     * Same as requestAttendance except in two slots: the null after the first reward label becomes
     * a string, and the null after the second label becomes 5. The day argument is ignored.
     */
    override suspend fun requestRevival(day: Int): LuckyBoxDetail {
        return LuckyBoxDetail(
            listOf(
                LuckyBoxState.REWARDED,
                LuckyBoxState.REWARDED,
                LuckyBoxState.REWARDED,
                LuckyBoxState.REWARDED,
                LuckyBoxState.REWARDED,
            ),
            listOf("유", "의", "사 ", "항",),
            1,
            "오늘의 선물상자",
            "",
            "",
            "",
            "",
            5,
            true,
            null,
            "일일 보상",
            "복구하기",
            "연속 보상",
            5,
            "",
            "",
            "",
            "",
            "",
            "보너스 보상 받기",
            "",
            "허브로 이동",
            "",
            "",
            listOf(
                "ca4d3f94-8b5b-4cc3-b2d2-ba0b85ebb6ac",
                "69ff9d7d-a1e5-4d4a-9e50-6e083dbf8eca",
                "7cf4f245-6157-451e-b1ed-ec23a692ac57",
            ),
            emptyList<HorizontalFeed>(),
            "",
            "",
            false,
            false,
            false,
            "#FF0000",
        )
    }

    /**
     * Differs from requestRevival in three places: the third state is SKIPPED, the boolean after
     * the count 5 is false instead of true, and the slot after the second reward label is null
     * instead of 5.
     */
    override suspend fun getLuckyBoxDetail(): LuckyBoxDetail {
        return LuckyBoxDetail(
            listOf(
                LuckyBoxState.REWARDED,
                LuckyBoxState.REWARDED,
                LuckyBoxState.SKIPPED,
                LuckyBoxState.REWARDED,
                LuckyBoxState.REWARDED,
            ),
            listOf("유", "의", "사 ", "항",),
            1,
            "오늘의 선물상자",
            "",
            "",
            "",
            "",
            5,
            false,
            null,
            "일일 보상",
            "복구하기",
            "연속 보상",
            null,
            "",
            "",
            "",
            "",
            "",
            "보너스 보상 받기",
            "",
            "허브로 이동",
            "",
            "",
            listOf(
                "ca4d3f94-8b5b-4cc3-b2d2-ba0b85ebb6ac",
                "69ff9d7d-a1e5-4d4a-9e50-6e083dbf8eca",
                "7cf4f245-6157-451e-b1ed-ec23a692ac57",
            ),
            emptyList<HorizontalFeed>(),
            "",
            "",
            false,
            false,
            false,
            "#FF0000",
        )
    }

    /**
     * The return type allows null, but this stub always returns an entry, so the null case never
     * comes from here.
     */
    override suspend fun getLuckyBoxEntry(): LuckyBoxEntry? {
        return LuckyBoxEntry(
            true,
            "",
            "",
            false
        )
    }

    /**
     * Returns a unit built from the constant 0L.
     */
    override suspend fun getLuckyBoxUnit(): LuckyBoxUnit {
        return LuckyBoxUnit(
            0L,
        )
    }

    override suspend fun getLuckyBoxEnabled(): Boolean {
        return true
    }
}
