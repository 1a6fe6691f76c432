package unnamed

/**
 * 초기값을 먼저 내보낸 뒤, source의 각 원소에 op를 적용한 누적 결과를 차례로 내보낸다.
 */
suspend fun SequenceScope<Any?>.scanProducer(
    initial: Any?,
    source: Sequence<Any?>,
    op: Function2<Any?, Any?, Any?>,
) {
    var accumulator = initial
    // Initial is always yielded first, so n elements give n+1 values.
    yield(accumulator)
    for (element in source) {
        accumulator = op.invoke(accumulator, element)
        yield(accumulator)
    }
}
