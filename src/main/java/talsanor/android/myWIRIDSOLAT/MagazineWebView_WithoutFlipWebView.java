package talsanor.android.myWIRIDSOLAT;

// Empty placeholder class
public class MagazineWebView_WithoutFlipWebView {}
