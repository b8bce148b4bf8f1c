/*
 * Detects the MIME type of a byte array with Tika's default detector, returning null when the
 * helper reports the array empty and wrapping any detection error in an unchecked exception. The
 * helper comes from injection, is created lazily when absent, or is set through a fluent setter.
 */
package ci.gouv.dgbf.extension.mime;

import ci.gouv.dgbf.extension.core.ArrayHelper;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.util.logging.Logger;

import org.apache.tika.detect.DefaultDetector;
import org.apache.tika.detect.Detector;
import org.apache.tika.io.TikaInputStream;
import org.apache.tika.metadata.Metadata;
import org.apache.tika.mime.MediaType;

@ApplicationScoped
public class MimeTypeGetter {

	private static final Logger LOGGER = Logger.getLogger(MimeTypeGetter.class.getName());
	
	@Inject
	ArrayHelper arrayHelper;
	
	public String get(byte[] bytes) {
		if(arrayHelper().isEmpty(bytes))
			return null;
		try {
			var mime = process(bytes);
			LOGGER.fine(String.format("MIME calculé. %s",mime));
			return mime;
		} catch (Exception exception) {
			// The message carries only the cause's text; the original exception is not chained.
			throw new RuntimeException(String.format("Une erreur est survenue lors de l'obtention du MIME. %s", exception.toString()));
		}
	}
	
	String process(byte[] bytes) throws Exception {
		Detector detector = new DefaultDetector();
		Metadata metadata = new Metadata();
		// With empty metadata, detection rests on the bytes alone, with no file-name hint.
		MediaType mediaType = detector.detect(TikaInputStream.get(bytes), metadata);
		return mediaType.toString();
	}
	
	ArrayHelper arrayHelper() {
		// Covers use outside a CDI container, where the injected field stays null.
		if(arrayHelper == null)
			arrayHelper = new ArrayHelper();
		return arrayHelper;
	}
	MimeTypeGetter arrayHelper(ArrayHelper arrayHelper) {
		this.arrayHelper = arrayHelper;
		return this;
	}	
}
