package com.zenrovel.adcash.platform.provider.adpopcorn

@NativeAdDsl
class NativeLoaderConfigBuilder internal constructor() {
    /**
     * Keyed by network type, so each network holds at most one config. mutableMapOf keeps
     * insertion order, and the map stays empty if nothing is added. build() returns this same map,
     * so later add calls still change it.
     */
    private val configs = mutableMapOf<NativeNetworkType, NativeConfig>()

    /**
     * 특정 네트워크 타입에 대한 네이티브 광고 설정을 추가합니다.
     *
     * @param type          네트워크 타입 (예: [NativeNetworkType.AppLovin])
     * @param layoutId      해당 네트워크에서 사용할 레이아웃 리소스 ID
     * @param block         [NativeConfigBuilder]를 기반으로 광고 뷰에 필요한 설정을 구성하는 DSL 람다
     *
     * 이 함수는 하나의 네트워크에 대한 네이티브 광고 설정({@link NativeConfig})을
     * 구성하고 내부 설정 맵에 등록합니다.
     */
    fun add(type: NativeNetworkType, layoutId: Int, block: NativeConfigBuilder.() -> Unit) {
        val builder = NativeConfigBuilder(layoutId)
        block.invoke(builder)
        // Assigning replaces any earlier config for the same type, so the last call for a network
        // wins.
        configs[type] = builder.build()
    }

    /**
     * AdPopcorn 네트워크에 대해 네이티브 광고 설정을 추가합니다.
     *
     * [layoutId]에 지정된 리소스를 기반으로 광고 뷰를 구성하려면 필요한 UI 설정을 [block] 람다를 통해 설정하세요.
     *
     * @param layoutId AdPopcorn 네이티브 광고 뷰에 사용할 레이아웃 리소스 ID.
     * @param block [NativeConfigBuilder]를 기반으로 광고 뷰에 필요한 설정을 구성하는 DSL 블록.
     */
    fun adpopcorn(layoutId: Int, block: NativeConfigBuilder.() -> Unit) {
        add(NativeNetworkType.AdPopcorn, layoutId, block)
    }

    /**
     * AppLovin 네트워크에 대해 네이티브 광고 설정을 추가합니다.
     *
     * @param layoutId AppLovin 네이티브 광고 뷰에 사용할 레이아웃 리소스 ID.
     * @param block [NativeConfigBuilder]를 기반으로 광고 뷰에 필요한 설정을 구성하는 DSL 블록.
     */
    fun applovin(layoutId: Int, block: NativeConfigBuilder.() -> Unit) {
        add(NativeNetworkType.AppLovin, layoutId, block)
    }

    /**
     * Pangle 네트워크에 대해 네이티브 광고 설정을 추가합니다.
     *
     * @param layoutId Pangle 네이티브 광고 뷰에 사용할 레이아웃 리소스 ID.
     * @param block [NativeConfigBuilder]를 기반으로 광고 뷰에 필요한 설정을 구성하는 DSL 블록.
     */
    fun pangle(layoutId: Int, block: NativeConfigBuilder.() -> Unit) {
        add(NativeNetworkType.Pangle, layoutId, block)
    }

    /**
     * Vungle 네트워크에 대해 네이티브 광고 설정을 추가합니다.
     *
     * @param layoutId Vungle 네이티브 광고 뷰에 사용할 레이아웃 리소스 ID.
     * @param block [NativeConfigBuilder]를 기반으로 광고 뷰에 필요한 설정을 구성하는 DSL 블록.
     */
    fun vungle(layoutId: Int, block: NativeConfigBuilder.() -> Unit) {
        add(NativeNetworkType.Vungle, layoutId, block)
    }

    /**
     * 설정된 네이티브 광고 구성을 빌드합니다.
     *
     * @return 각 [NativeNetworkType]에 매핑된 [NativeConfig] 정보를 담은 Map.
     */
    fun build(): Map<NativeNetworkType, NativeConfig> = configs
}
