package talsanor.android.myWIRIDSOLAT;

/**
 * The donation page, shown like the credits.
 */
public class derma_tahfiz extends kredit {

	@Override
	String pageName() {
		return "derma_tahfiz";
	}

}
