package com.zenvitec.buzzad.benefit.pop.message

import android.content.Context

/**
 * The preview message that shows an article beside the pop icon (written from its callers:
 * PopActionIntentUseCase opens the article's landing page only when the preview tapped was one).
 */
abstract class PopArticleMessageView(context: Context) : PopMessageView(context)
