/*
 * Tests two GATE processing resources from the plugin directory that holds creole.xml: one numbers
 * Sentence annotations by their text position, and one sets each Person's "name" feature to the
 * text it covers. The class setup initialises GATE and registers the plugin once, before any test
 * creates a resource by class name.
 */
package ejemplos;

import gate.AnnotationSet;
import gate.Document;
import gate.Factory;
import gate.Gate;
import gate.LanguageAnalyser;
import gate.creole.Plugin;

import java.net.URL;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class PluginTest {

	@BeforeClass
	public static void iniciar() throws Exception {
		Gate.init();
		// Resolving "." against the creole.xml URL gives the directory that contains it, which
		// Plugin.Directory needs.
		URL carpeta = new URL(PluginTest.class.getResource("/creole.xml"), ".");
		Gate.getCreoleRegister().registerPlugin(new Plugin.Directory(carpeta));
	}

	private static void ejecutar(String clase, Document doc) throws Exception {
		// The cast requires the resource to implement LanguageAnalyser, and setDocument must come
		// before execute.
		LanguageAnalyser pr = (LanguageAnalyser) Factory.createResource(clase);
		pr.setDocument(doc);
		pr.execute();
	}

	@Test
	public void numeraOracionesEnOrdenDeTexto() throws Exception {
		Document doc = Factory.newDocument("Uno. Dos. Tres.");
		AnnotationSet todas = doc.getAnnotations();
		// Adding the last sentence first checks that numbering follows offsets rather than
		// insertion order, giving strings from "0".
		Integer tercera = todas.add(10L, 15L, "Sentence", Factory.newFeatureMap());
		Integer primera = todas.add(0L, 4L, "Sentence", Factory.newFeatureMap());
		Integer segunda = todas.add(5L, 9L, "Sentence", Factory.newFeatureMap());
		ejecutar("ejemplos.PrimerPR", doc);
		assertEquals("0", todas.get(primera).getFeatures().get("nro"));
		assertEquals("1", todas.get(segunda).getFeatures().get("nro"));
		assertEquals("2", todas.get(tercera).getFeatures().get("nro"));
	}

	@Test
	public void nombraPersonasConSuTexto() throws Exception {
		Document doc = Factory.newDocument("Ana y Luis Pérez");
		AnnotationSet todas = doc.getAnnotations();
		Integer ana = todas.add(0L, 3L, "Person", Factory.newFeatureMap());
		Integer luis = todas.add(6L, 16L, "Person", Factory.newFeatureMap());
		// A preexisting "name" value checks that the resource overwrites it.
		todas.get(luis).getFeatures().put("name", "viejo");
		ejecutar("ejemplos.AgregarNombre", doc);
		assertEquals("Ana", todas.get(ana).getFeatures().get("name"));
		// Offsets 6 to 16 cover the ten characters "Luis Pérez".
		assertEquals("Luis Pérez", todas.get(luis).getFeatures().get("name"));
	}
}
