/*
 * Numbers the Sentence annotations of the document passed to setDocument in reading order, storing
 * each one's position as a string feature named nro.
 */
package ejemplos;

import gate.Annotation;
import gate.AnnotationSet;
import gate.Document;
import gate.FeatureMap;
import gate.ProcessingResource;
import gate.Resource;
import gate.creole.AbstractLanguageAnalyser;
import gate.util.OffsetComparator;

import java.util.ArrayList;
import java.util.Collections;

public class PrimerPR extends AbstractLanguageAnalyser implements ProcessingResource {
	
	public Document document;
	
	public void setDocument(Document doc) {
		document = doc;
	}
	
	public Document getDocument() { return document; }
	
	public Resource init() {
		return this;
	}

	public void execute() {
		System.out.println("Mi primer PR...");
		
		Document doc = getDocument();

		AnnotationSet all = doc.getAnnotations();
		AnnotationSet sentences = all.get("Sentence");
		
		ArrayList list = new ArrayList(sentences);
		// The annotation set has no guaranteed order, so sorting by offset makes the numbering
		// follow the text.
		Collections.sort(list,new OffsetComparator());
		
		for(int s=0;s<list.size();s++){
			Annotation sentence = (Annotation) list.get(s);
			FeatureMap fm = sentence.getFeatures();
			// Numbering starts at zero and is stored as text, so the third sentence gets "2".
			fm.put("nro", s+"");
		}

		System.out.println("...termino");
	}
	
}
