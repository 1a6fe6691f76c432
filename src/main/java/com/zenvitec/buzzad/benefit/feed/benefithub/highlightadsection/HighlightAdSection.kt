/*
 * Turns a remote-config view component into a highlight ad section that is one of a closed set of
 * variants. The companion's map builds each section with an empty item list and a FeedConfig built
 * from the component's unitId. Each variant reports a fixed ViewType constant, so callers can
 * branch on viewType instead of on the subclass.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.highlightadsection

import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.remoteconfig.BuzzBenefitUnitConfig

sealed class HighlightAdSection {

    /**
     * Each subclass overrides this with a getter, not a constructor property, so it is left out of
     * data-class equality and copy().
     */
    abstract val viewType: ViewType

    data class Carousel(
        val title: String,
        val list: List<FeedListItem>,
        val feedConfig: FeedConfig,
    ) : HighlightAdSection() {
        override val viewType: ViewType get() = ViewType.CAROUSEL
    }

    data class MiniCarousel(
        val title: String,
        val list: List<FeedListItem>,
        val feedConfig: FeedConfig,
    ) : HighlightAdSection() {
        override val viewType: ViewType get() = ViewType.MINI_CAROUSEL
    }

    data class Grid(
        val title: String,
        val list: List<FeedListItem>,
        val feedConfig: FeedConfig,
    ) : HighlightAdSection() {
        override val viewType: ViewType get() = ViewType.GRID
    }

    /**
     * Singleton with no title, items or config, returned for components this section does not
     * render.
     */
    object Unknown : HighlightAdSection() {
        override val viewType: ViewType get() = ViewType.UNKNOWN
    }

    enum class ViewType {
        CAROUSEL,
        MINI_CAROUSEL,
        GRID,
        UNKNOWN,
    }

    companion object {
        /**
         * As an expression, this when must cover every ViewComponent subtype, so a new subtype
         * needs a branch here before it compiles.
         */
        fun map(viewComponent: BuzzBenefitUnitConfig.ViewComponent): HighlightAdSection {
            return when(viewComponent) {
                is BuzzBenefitUnitConfig.ViewComponent.MiniCarousel -> {
                    MiniCarousel(
                        title = viewComponent.title,
                        list = emptyList(),
                        feedConfig = FeedConfig.Builder(viewComponent.unitId).build()
                    )
                }
                is BuzzBenefitUnitConfig.ViewComponent.Carousel -> {
                    Carousel(
                        title = viewComponent.title,
                        list = emptyList(),
                        feedConfig = FeedConfig.Builder(viewComponent.unitId).build()
                    )
                }
                is BuzzBenefitUnitConfig.ViewComponent.Grid -> {
                    Grid(
                        title = viewComponent.title,
                        list = emptyList(),
                        feedConfig = FeedConfig.Builder(viewComponent.unitId).build()
                    )
                }
                is BuzzBenefitUnitConfig.ViewComponent.BenefitHub,
                is BuzzBenefitUnitConfig.ViewComponent.Feed,
                BuzzBenefitUnitConfig.ViewComponent.Unknown -> {
                    Unknown
                }
            }
        }
    }
}
