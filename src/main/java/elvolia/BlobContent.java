/*
 * Fastjson binds the JSON array under key "blobElem" to this list, whatever the field is called.
 */
package elvolia;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class BlobContent {

	@JSONField(name="blobElem")
	public List<BlobElement> blobElems;
}
