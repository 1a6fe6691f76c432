package unnamed

import javax.net.ssl.SSLSocket

/** Inspects a [SSLSocket] to find what possible adapter it can be used. */
class PackagePrefixSocketAdapterFactory(
  private val packagePrefix: String
) : SocketAdapterFactory {

  /**
   * The trailing dot stops prefix "a.b" from matching a class such as "a.bc.X".
   */
  override fun matchesSocket(sslSocket: SSLSocket): Boolean =
      sslSocket.javaClass.name.startsWith("$packagePrefix.")

  override fun create(sslSocket: SSLSocket): SocketAdapter =
    SocketAdapterBuilder.build(sslSocket.javaClass)
}
