package com.zenvitec.buzzad.benefit.core.models

/**
 * A creative shown as a web page (type WEB); the feed shows such an ad as an HTML item.
 */
class CreativeWeb : Creative(Type.WEB)
