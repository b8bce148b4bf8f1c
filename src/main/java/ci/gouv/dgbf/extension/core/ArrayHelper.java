/*
 * Application-scoped helper that counts a null or zero-length byte array as empty.
 */
package ci.gouv.dgbf.extension.core;

import jakarta.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class ArrayHelper {

	public boolean isEmpty(byte[] bytes) {
		return bytes == null || bytes.length == 0;
	}
}
