/*
 * Builds a streaming JSON lexer over an InputReader, picking a comment-aware variant when the Json
 * configuration allows comments.
 */
package unnamed

import kotlinx.serialization.json.Json

public const val BATCH_SIZE: Int = 16384

public fun Json.ReaderJsonLexer(
    source: InputReader,
    threadLocalBuffer: CharArray = CharArrayPool.take()
): JsonLexer {
    return if (configuration.allowComments) {
        CommentAwareJsonLexer(source, threadLocalBuffer)
    } else {
        JsonLexer(source, threadLocalBuffer)
    }
}
