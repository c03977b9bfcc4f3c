#!/usr/bin/perl
# Rewrites AAR resource XML that only aapt2 accepts into what aapt v1 (Android 10) accepts,
# in place.  Usage: aapt1-compat.pl FRAMEWORK_ATTRS_TXT COMPAT_VALUES_XML RES_DIR...
#  - <macro name="x">v</macro> (aapt2 macros): every @macro/x is replaced by v, definitions dropped
#  - <id name="x"/>                      -> <item name="x" type="id"/>
#  - <dimen name="x">30%</dimen>         -> <item name="x" type="dimen">30%</item>
#  - @id/x in layouts etc. (aapt2 allows forward refs) -> @+id/x
#  - <attr format=".." name="android:foo"/> (framework attr redeclared with a format) -> format dropped
#  - framework attributes the API 29 framework-res.apk lacks (android:lStar, ...):
#      in <declare-styleable>: android:foo -> local attr android_foo, so the R.styleable field keeps
#        its name (X_android_foo) that library bytecode reads; android_foo is defined in COMPAT_VALUES_XML
#      <item name="android:foo"> in styles and android:foo="..." XML attributes: dropped
use strict; use warnings; use File::Find;
my ($fwfile, $compat, @dirs) = @ARGV;
open my $fh, '<', $fwfile or die "$fwfile: $!"; my %fw = map { chomp; ($_ => 1) } <$fh>; close $fh;
my (%macro, @files, %newer);
find(sub { push @files, $File::Find::name if /\.xml$/ }, @dirs);
for my $f (@files) {
  next unless $f =~ m{/values[^/]*/[^/]+\.xml$};
  open my $h, '<', $f or die; local $/; my $t = <$h>; close $h;
  while ($t =~ m{<macro\s+name="([^"]+)"\s*>([^<]*)</macro>}g) { $macro{$1} = $2; }
}
for (1..5) { for my $k (keys %macro) { $macro{$k} =~ s{\@macro/(\w+)}{exists $macro{$1} ? $macro{$1} : "\@macro/$1"}ge; } }
for my $f (@files) {
  open my $h, '<', $f or die; local $/; my $t = <$h>; close $h; my $o = $t;
  my $values = $f =~ m{/values[^/]*/[^/]+\.xml$};
  $t =~ s{\@macro/(\w+)}{exists $macro{$1} ? $macro{$1} : die "unknown macro $1 in $f"}ge;
  $t =~ s{\s*<macro\s+name="[^"]+"\s*>[^<]*</macro>}{}g;
  $t =~ s{<id\s+name="([^"]+)"\s*/>}{<item name="$1" type="id"/>}g;
  $t =~ s{<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>}{<item name="$1" type="dimen">$2</item>}g;
  $t =~ s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>}{<attr name="$1"/>}g;
  $t =~ s{<attr\s+name="android:(\w+)"(\s+format="[^"]*")?\s*/>}{ $fw{$1} ? "<attr name=\"android:$1\"/>" : do { $newer{$1}=1; "<attr name=\"android_$1\"/>" } }ge;
  $t =~ s{\s*<item\s+name="android:(\w+)"\s*>[^<]*</item>}{ $fw{$1} ? $& : "" }ge;
  unless ($values) {
    $t =~ s{="\@id/}{="\@+id/}g;
    $t =~ s{\s+android:(\w+)="[^"]*"}{ $fw{$1} ? $& : "" }ge;
  }
  if ($t ne $o) { open my $w, '>', $f or die; print $w $t; close $w; }
}
open my $c, '>', $compat or die "$compat: $!";
print $c "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n";
print $c "  <attr name=\"android_$_\" format=\"reference|string|integer|float|boolean|color|dimension|fraction\"/>\n" for sort keys %newer;
print $c "</resources>\n"; close $c;
print STDERR "aapt1-compat: framework attrs newer than the aapt framework, kept as local attrs: ", join(' ', sort keys %newer), "\n";
