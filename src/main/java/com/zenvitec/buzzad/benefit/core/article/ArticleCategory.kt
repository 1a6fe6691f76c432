package com.zenvitec.buzzad.benefit.core.article

/**
 * An article category as the server names it (e.g. "news", "entertainment"); requests send them
 * comma-joined.
 */
typealias ArticleCategory = String
