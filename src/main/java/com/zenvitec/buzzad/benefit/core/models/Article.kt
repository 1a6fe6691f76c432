package com.zenvitec.buzzad.benefit.core.models

/**
 * A content (article) campaign the server returned.
 */
data class Article(val id: Long)
