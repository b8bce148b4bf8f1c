/*
 * Checks that MimeTypeGetter maps a PDF header and a PNG signature to their MIME types.
 */
package ci.gouv.dgbf.extension.mime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class MimeTypeGetterTest {

	@Test
	public void get() {
		MimeTypeGetter getter = new MimeTypeGetter();
		assertEquals("application/pdf", getter.get("%PDF-1.4\n".getBytes()));
		assertEquals("image/png", getter.get(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'}));
		// With no bytes to inspect, null is expected rather than a default type.
		assertNull(getter.get(new byte[0]));
	}
}
