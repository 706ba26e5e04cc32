package unnamed

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.ShortBufferException

/** Interface of a [Cipher] operations. */
interface CipherOperations {

  /**
   * Process data to be encrypted/decrypted.
   *
   * @param input incoming data to be encrypted/decrypted
   * @return processed/encrypted data
   */
  @Throws(
    InvalidAlgorithmParameterException::class,
    InvalidKeyException::class,
    BadPaddingException::class,
    IllegalBlockSizeException::class,
    ShortBufferException::class,
    CipherOperationException::class
  )
  fun update(input: CipherBuffer): CipherBuffer

  /**
   * Process the last data to be encrypted/decrypted.
   *
   * @param input incoming data to be encrypted/decrypted
   * @return processed/encrypted data
   */
  fun doFinal(input: CipherBuffer): CipherBuffer

  /**
   * Empty companion so extensions can be declared on CipherOperations.Companion.
   */
  companion object
}
