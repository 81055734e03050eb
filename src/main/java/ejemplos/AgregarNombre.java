/*
 * Copies the text covered by each Person annotation in the document's default annotation set into
 * that annotation's name feature. execute reads the document given to setDocument, so that must be
 * set first.
 */
package ejemplos;

import gate.Annotation;
import gate.AnnotationSet;
import gate.Document;
import gate.FeatureMap;
import gate.ProcessingResource;
import gate.Resource;
import gate.creole.AbstractLanguageAnalyser;

import java.util.Iterator;

public class AgregarNombre extends AbstractLanguageAnalyser implements ProcessingResource {
	
	public Document document;
	
	public void setDocument(Document doc) {
		document = doc;
	}
	
	public Document getDocument() { return document; }
	
	public Resource init() {
		return this;
	}

	public void execute() {
		System.out.println("Agregar Nombres PR...");
		
		Document doc = getDocument();

		AnnotationSet all = doc.getAnnotations();
		AnnotationSet personSet = all.get("Person");
		
		String dc = doc.getContent().toString();
		
		Iterator ite = personSet.iterator();
		while(ite.hasNext()){
			Annotation ann = (Annotation) ite.next();
			FeatureMap fm = ann.getFeatures();
			Long start = ann.getStartNode().getOffset();
			Long end = ann.getEndNode().getOffset();
			// Node offsets are character positions in the content string, so a Person annotation
			// spanning offsets 10 to 15 gets the five characters between them as its name.
			String nombre = dc.substring(start.intValue(),end.intValue());
			fm.put("name", nombre);
		}
		
		System.out.println("...termino");
	}
	
}
