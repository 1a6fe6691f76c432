/*
 * Lazily yields running accumulations of a sequence, starting with its first element.
 */
package unnamed

fun <T> runningReduceFlow(source: Sequence<T>, transform: (accumulator: T, T) -> T): Sequence<T> = sequence {
            val iterator = source.iterator()
            // An empty source yields nothing, and for 1, 2, 3 with addition the output is 1, 3, 6.
            if (!iterator.hasNext()) return@sequence
            var accumulator = iterator.next()
            yield(accumulator)
            while (iterator.hasNext()) {
                accumulator = transform(accumulator, iterator.next())
                yield(accumulator)
            }
        }
