/*
 * Fastjson binds JSON shaped {"meta": ..., "blob": {"blobElem": [...]}} into these two nested
 * objects.
 */
package elvolia;

import com.alibaba.fastjson.annotation.JSONField;

public class BlobEnvelope {

	@JSONField(name="meta")
	public BlobMeta meta;
	
	@JSONField(name="blob")
	public BlobContent blobContent;
}
